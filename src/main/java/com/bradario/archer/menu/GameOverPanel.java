package com.bradario.archer.menu;

import com.badlogic.gdx.f.a.b.f;
import com.badlogic.gdx.f.a.b.g;
import com.badlogic.gdx.f.a.e;
import com.bradario.archer.Assets;
import com.bradario.archer.util.GameStage;
import com.bradario.archer.util.ScaledImage;

public final class GameOverPanel extends e {

    public ScaledImage pointsHolder;
    g panelBackground, textBackground, overlay;

    public ScaledImage scoreHolder;
    public f gameOverLabel;
    public f scoreTitle;
    public f scoreValue;
    public f bestTitle;
    public f bestValue;

    public ScaledImage backButton;
    public ScaledImage rateButton;
    public ScaledImage restartButton;
    public ScaledImage shareButton;
    public ScaledImage ratingBadge;

    /**
     * All offsets come from GameStage values read once here, so later changes to those values do
     * not move these children.
     */
    public GameOverPanel(e parent) {
        panelBackground = new g(Assets.getInstance().getLargeFont(), com.badlogic.gdx.graphics.b.c);
        textBackground = new g(Assets.getInstance().getFont(), com.badlogic.gdx.graphics.b.b);
        // This colour is black at 70% alpha.
        overlay = new g(Assets.getInstance().getFont(), new com.badlogic.gdx.graphics.b(0, 0, 0, .7f));

        b(pointsHolder = new ScaledImage("points_holder.png"));
        b(scoreHolder = new ScaledImage("score_holder_finish.png", 50, 50, 50, 50, 600, 400));
        b(gameOverLabel = new f("GAME OVER", panelBackground));
        b(bestTitle = new f("BEST", overlay));
        b(bestValue = new f("0", textBackground));
        b(scoreTitle = new f("SCORE", overlay));
        b(scoreValue = new f("0", textBackground));

        b(backButton = new ScaledImage("back_button.png"));
        b(rateButton = new ScaledImage("rate_button.png"));
        b(restartButton = new ScaledImage("restart_button_finish.png"));
        b(shareButton = new ScaledImage("share_button.png"));
        b(ratingBadge = new ScaledImage("rating_finish.png"));

        bestTitle.d(1);
        bestValue.d(1);
        scoreTitle.d(1);
        scoreValue.d(1);

        pointsHolder.a(GameStage.halfWidth, GameStage.halfHeight, 1);

        gameOverLabel.d(1);
        // This is placed 25 units below GameStage.worldHeight.
        gameOverLabel.a(GameStage.halfWidth, GameStage.worldHeight - 25f, 2);
        gameOverLabel.s = .7f;
        gameOverLabel.t = .7f;
        gameOverLabel.c_();

        // halfHeight + -50f is the same as halfHeight - 50.
        scoreHolder.a(50f, GameStage.halfHeight + -50f, 8);
        shareButton.a(scoreHolder.a(16) - 50, scoreHolder.b(4) + 50f, 20);
        // Each title or value is placed from the one placed just before it, so keep this order.
        bestTitle.a(scoreHolder.a(1), scoreHolder.b(2) - 66.666664f, 2);
        bestValue.a(bestTitle.a(1), bestTitle.i_2 - 25f, 2);
        scoreValue.a(scoreHolder.a(1), scoreHolder.b(4) + 66.666664f, 4);
        scoreTitle.a(scoreValue.a(1), scoreValue.b(2) + 25f, 4);

        // This reduces to halfHeight, and backButton's y below reduces to halfHeight - 100.
        rateButton.a(GameStage.worldWidth - 50f, GameStage.halfHeight + 50f + -50f, 20);
        backButton.a(GameStage.worldWidth - 50f, GameStage.halfHeight - 50f + -50f, 18);
        // These read rateButton and backButton fields, so both buttons must be placed first.
        restartButton.a(rateButton.h_2 - 50f, rateButton.i_2, 20);
        ratingBadge.a(rateButton.h_2 - 50f, backButton.i_2, 20);


        pointsHolder.f();
        pointsHolder.b(10f);


        parent.b(this);
        f_3 = false;
    }

}

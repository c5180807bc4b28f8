/*
 * Builds the hidden game-over screen. It has a scaled-up points background, a score card with BEST
 * and SCORE labels and a share button, and four images at the right in a two-by-two grid.
 * Positions are absolute stage coordinates from GameStage, and many actors are placed against an
 * actor placed earlier, so the order of the setPosition calls matters. The panel adds itself to
 * the parent and starts invisible.
 */
package com.bradario.archer.menu;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle;
import com.badlogic.gdx.utils.Align;
import com.bradario.archer.Assets;
import com.bradario.archer.util.GameStage;
import com.bradario.archer.util.ScaledImage;

public final class GameOverPanel extends Group {

    public ScaledImage pointsHolder;
    LabelStyle panelBackground, textBackground, overlay;

    public ScaledImage scoreHolder;
    public Label gameOverLabel;
    public Label scoreTitle;
    public Label scoreValue;
    public Label bestTitle;
    public Label bestValue;

    public ScaledImage backButton;
    public ScaledImage rateButton;
    public ScaledImage restartButton;
    public ScaledImage shareButton;
    public ScaledImage ratingBadge;

    public GameOverPanel(Group parent) {
        panelBackground = new LabelStyle(Assets.getInstance().getLargeFont(), Color.WHITE);
        textBackground = new LabelStyle(Assets.getInstance().getFont(), Color.BLACK);
        // Black at 70% alpha, used for the BEST and SCORE titles.
        overlay = new LabelStyle(Assets.getInstance().getFont(), new Color(0, 0, 0, .7f));

        addActor(pointsHolder = new ScaledImage("points_holder.png"));
        addActor(scoreHolder = new ScaledImage("score_holder_finish.png", 50, 50, 50, 50, 600, 400));
        addActor(gameOverLabel = new Label("GAME OVER", panelBackground));
        addActor(bestTitle = new Label("BEST", overlay));
        addActor(bestValue = new Label("0", textBackground));
        addActor(scoreTitle = new Label("SCORE", overlay));
        addActor(scoreValue = new Label("0", textBackground));

        addActor(backButton = new ScaledImage("back_button.png"));
        addActor(rateButton = new ScaledImage("rate_button.png"));
        addActor(restartButton = new ScaledImage("restart_button_finish.png"));
        addActor(shareButton = new ScaledImage("share_button.png"));
        addActor(ratingBadge = new ScaledImage("rating_finish.png"));

        bestTitle.setAlignment(Align.center);
        bestValue.setAlignment(Align.center);
        scoreTitle.setAlignment(Align.center);
        scoreValue.setAlignment(Align.center);

        pointsHolder.setPosition(GameStage.halfWidth, GameStage.halfHeight, Align.center);

        gameOverLabel.setAlignment(Align.center);
        gameOverLabel.setPosition(GameStage.halfWidth, GameStage.worldHeight - 25f, Align.top);
        gameOverLabel.setFontScale(.7f);

        // Align.left places the card's left edge 50 in from the stage edge, with its vertical
        // centre 50 below the stage midpoint.
        scoreHolder.setPosition(50f, GameStage.halfHeight + -50f, Align.left);
        // Share's bottom-right corner sits inside the card, 50 in from the card's right and bottom
        // edges.
        shareButton.setPosition(scoreHolder.getX(Align.right) - 50, scoreHolder.getY(Align.bottom) + 50f, Align.bottomRight);
        // BEST hangs from a point 66.666664 below the card's top edge.
        bestTitle.setPosition(scoreHolder.getX(Align.center), scoreHolder.getY(Align.top) - 66.666664f, Align.top);
        // getY() is BEST's bottom edge, so the best value's top sits 25 below it.
        bestValue.setPosition(bestTitle.getX(Align.center), bestTitle.getY() - 25f, Align.top);
        // The score pair mirrors the best pair from below: the value's bottom rests 66.666664
        // above the card's bottom.
        scoreValue.setPosition(scoreHolder.getX(Align.center), scoreHolder.getY(Align.bottom) + 66.666664f, Align.bottom);
        // SCORE's bottom sits 25 above the score value's top edge.
        scoreTitle.setPosition(scoreValue.getX(Align.center), scoreValue.getY(Align.top) + 25f, Align.bottom);

        // The + 50f and + -50f cancel, so rate's bottom-right corner lands on (worldWidth - 50,
        // halfHeight).
        rateButton.setPosition(GameStage.worldWidth - 50f, GameStage.halfHeight + 50f + -50f, Align.bottomRight);
        // Back's top-right corner is at (worldWidth - 50, halfHeight - 100), leaving a 100-unit
        // gap below rate.
        backButton.setPosition(GameStage.worldWidth - 50f, GameStage.halfHeight - 50f + -50f, Align.topRight);
        // getX() is rate's left edge, so restart ends 50 left of rate and shares its bottom.
        restartButton.setPosition(rateButton.getX() - 50f, rateButton.getY(), Align.bottomRight);
        // The rating badge takes restart's x and back's bottom edge, which completes the grid.
        ratingBadge.setPosition(rateButton.getX() - 50f, backButton.getY(), Align.bottomRight);


        pointsHolder.setOrigin(Align.center);
        // Scaling by 10 about the centre lets the background cover ten times its size in each
        // direction while staying centred on the stage.
        pointsHolder.setScale(10f);


        // The panel is added last and hidden, so a caller must make it visible to show it.
        parent.addActor(this);
        setVisible(false);
    }

}

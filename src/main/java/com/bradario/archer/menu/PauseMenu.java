package com.bradario.archer.menu;

import com.badlogic.gdx.f.a.e;
import com.bradario.archer.util.GameStage;
import com.bradario.archer.util.ScaledImage;

public final class PauseMenu extends e {

    public ScaledImage pointsHolder;
    public ScaledImage homeButton;
    public ScaledImage resumeButton;
    public ScaledImage restartButton;


    public PauseMenu(e parent) {
        b(pointsHolder = new ScaledImage("points_holder.png"));
        b(homeButton = new ScaledImage("home_button.png"));
        b(resumeButton = new ScaledImage("resume_button.png"));
        b(restartButton = new ScaledImage("restart_button.png"));

        pointsHolder.a(GameStage.halfWidth, GameStage.halfHeight, 1);
        resumeButton.a(GameStage.halfWidth, GameStage.halfHeight, 1);
        // Home and restart sit symmetrically around resume. With halfWidth 400, they land at x 200
        // and 600 around 400.
        homeButton.a(GameStage.halfWidth / 2, GameStage.halfHeight, 16);
        restartButton.a(GameStage.halfWidth + GameStage.halfWidth / 2, GameStage.halfHeight, 8);

        pointsHolder.f();
        pointsHolder.b(10f);

        parent.b(this);

        f_3 = false;
    }

}

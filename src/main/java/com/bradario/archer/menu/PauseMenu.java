/*
 * Hidden pause overlay: a points-holder background scaled ten times about its centre, with home,
 * resume and restart images in a row across the stage middle. It adds itself to the parent and
 * starts invisible.
 */
package com.bradario.archer.menu;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.utils.Align;
import com.bradario.archer.util.GameStage;
import com.bradario.archer.util.ScaledImage;

public final class PauseMenu extends Group {

    public ScaledImage pointsHolder;
    public ScaledImage homeButton;
    public ScaledImage resumeButton;
    public ScaledImage restartButton;


    public PauseMenu(Group parent) {
        addActor(pointsHolder = new ScaledImage("points_holder.png"));
        addActor(homeButton = new ScaledImage("home_button.png"));
        addActor(resumeButton = new ScaledImage("resume_button.png"));
        addActor(restartButton = new ScaledImage("restart_button.png"));

        pointsHolder.setPosition(GameStage.halfWidth, GameStage.halfHeight, Align.center);
        resumeButton.setPosition(GameStage.halfWidth, GameStage.halfHeight, Align.center);
        // Home's right edge is at a quarter of the stage width and restart's left edge at three
        // quarters, for example 200 and 600 on an 800-wide stage, with resume centred between
        // them.
        homeButton.setPosition(GameStage.halfWidth / 2, GameStage.halfHeight, Align.right);
        restartButton.setPosition(GameStage.halfWidth + GameStage.halfWidth / 2, GameStage.halfHeight, Align.left);

        pointsHolder.setOrigin(Align.center);
        pointsHolder.setScale(10f);

        parent.addActor(this);

        setVisible(false);
    }

}

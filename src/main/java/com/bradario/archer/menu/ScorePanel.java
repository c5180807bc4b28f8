/*
 * Shows a score number centred over a points-holder image and adds itself to the given parent.
 * setScore replaces the text with the decimal form of the value.
 */
package com.bradario.archer.menu;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle;
import com.badlogic.gdx.utils.Align;
import com.bradario.archer.Assets;
import com.bradario.archer.util.ScaledImage;
import com.bradario.archer.util.SizedGroup;

/**
 * An element that displays the score.
 */
public final class ScorePanel extends SizedGroup {

    LabelStyle background;

    Label scoreLabel;
    public ScaledImage pointsHolder;

    public ScorePanel(Group parent) {
        background = new LabelStyle(Assets.getInstance().getFont(), Color.WHITE);
        scoreLabel = new Label("", background);
        scoreLabel.setAlignment(Align.center);
        pointsHolder = new ScaledImage("points_holder.png");

        addActor(pointsHolder);
        addActor(scoreLabel);


        // This runs after both children are added and before they are placed against this group's
        // centre.
        sizeToChildren();

        // getX and getY with Align.center add half the group's size to its position, so the label
        // and the image share one centre point.
        scoreLabel.setPosition(getX(Align.center), getY(Align.center), Align.center);
        pointsHolder.setPosition(getX(Align.center), getY(Align.center), Align.center);

        // Added to the parent only after its own children are sized and placed.
        parent.addActor(this);
    }


    public final void setScore(int score) {
        scoreLabel.setText(String.valueOf(score));
    }
}

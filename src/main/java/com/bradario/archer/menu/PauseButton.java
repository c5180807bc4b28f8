/*
 * Pause image whose top-left corner sits 15 units in from the stage's top-left corner. It adds
 * itself to the given parent when constructed.
 */
package com.bradario.archer.menu;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.utils.Align;
import com.bradario.archer.util.GameStage;
import com.bradario.archer.util.ScaledImage;

public final class PauseButton extends ScaledImage {

    public PauseButton(Group parent) {
        super("pause_button.png");

        setPosition(15f, GameStage.worldHeight - 15f, Align.topLeft);

        parent.addActor(this);
    }
}

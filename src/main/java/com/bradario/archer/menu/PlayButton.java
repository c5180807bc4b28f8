/*
 * Play image centred on the stage that adds itself to the given parent and bobs forever. Each
 * 6-second cycle eases up 5 units over 3 seconds and back down 5 over 3, which returns it to its
 * start.
 */
package com.bradario.archer.menu;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.Align;
import com.bradario.archer.util.GameStage;
import com.bradario.archer.util.ScaledImage;

public final class PlayButton extends ScaledImage {

    final MainMenuLayout layout;

    public PlayButton(MainMenuLayout layout, Group parent) {
        super("play_mainmenu.png");
        this.layout = layout;

        setPosition(GameStage.halfWidth, GameStage.halfHeight, Align.center);

        parent.addActor(this);

        // endless back-and-forth wobble
        addAction(Actions.forever(Actions.sequence(
                Actions.moveBy(0, 5f, 3f, Interpolation.sine),
                Actions.moveBy(0, -5f, 3f, Interpolation.sine))));
    }


}

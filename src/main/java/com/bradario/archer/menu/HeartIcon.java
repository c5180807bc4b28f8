/*
 * Main-menu heart image, centred 225 left of and 135 below the stage midpoint. It adds itself to
 * the given parent and keeps the menu layout.
 */
package com.bradario.archer.menu;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.utils.Align;
import com.bradario.archer.util.GameStage;
import com.bradario.archer.util.ScaledImage;

public final class HeartIcon extends ScaledImage {

    final MainMenuLayout layout;

    public HeartIcon(MainMenuLayout layout, Group parent) {
        super("heart_mainmenu.png");
        this.layout = layout;

        setPosition(GameStage.halfWidth - 225f, GameStage.halfHeight - 135f, Align.center);

        parent.addActor(this);
    }


}

/*
 * Main-menu info image whose bottom-left corner sits 20 units in from the stage origin on both
 * axes. It adds itself to the parent when constructed.
 */
package com.bradario.archer.menu;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.utils.Align;
import com.bradario.archer.util.ScaledImage;

public final class InfoButton extends ScaledImage {

    final MainMenuLayout layout;

    public InfoButton(MainMenuLayout layout, Group parent) {
        super("info_mainmenu.png");
        this.layout = layout;

        setPosition(20f, 20f, Align.bottomLeft);

        parent.addActor(this);
    }


}

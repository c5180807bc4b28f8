/*
 * Main-menu shop image centred 250 right of and 60 above the stage midpoint, mirroring the rating
 * button. It adds itself to the parent when constructed.
 */
package com.bradario.archer.menu;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.utils.Align;
import com.bradario.archer.util.GameStage;
import com.bradario.archer.util.ScaledImage;

public final class ShopButton extends ScaledImage {

    final MainMenuLayout layout;

    public ShopButton(MainMenuLayout layout, Group parent) {
        super("shop_mainmenu.png");
        this.layout = layout;

        setPosition(GameStage.halfWidth + 250f, GameStage.halfHeight + 60f, Align.center);

        parent.addActor(this);
    }


}

/*
 * Main-menu rating image centred 250 left of and 60 above the stage midpoint, mirroring the shop
 * button. It adds itself to the parent when constructed.
 */
package com.bradario.archer.menu;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.utils.Align;
import com.bradario.archer.util.GameStage;
import com.bradario.archer.util.ScaledImage;

public final class RatingButton extends ScaledImage {

    final MainMenuLayout layout;

    public RatingButton(MainMenuLayout layout, Group parent) {
        super("rating_mainmenu.png");
        this.layout = layout;

        setPosition(GameStage.halfWidth - 250f, GameStage.halfHeight + 60f, Align.center);

        parent.addActor(this);
    }


}

/*
 * Main-menu title image, centred horizontally with its top edge 20 units below the stage top. It
 * adds itself to the parent when constructed.
 */
package com.bradario.archer.menu;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.utils.Align;
import com.bradario.archer.util.GameStage;
import com.bradario.archer.util.ScaledImage;

public final class TitleImage extends ScaledImage {

    final MainMenuLayout layout;

    public TitleImage(MainMenuLayout layout, Group parent) {
        super("title_mainmenu.png");
        this.layout = layout;

        // y = worldHeight - height/2 - 20. For example, 480 - 40 - 20 = 420 when the height is 80.
        setPosition(GameStage.halfWidth, GameStage.worldHeight - getHeight()/2 - 20f, Align.center);

        parent.addActor(this);
    }


}

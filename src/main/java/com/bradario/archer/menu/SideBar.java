package com.bradario.archer.menu;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.utils.Align;
import com.bradario.archer.util.GameStage;
import com.bradario.archer.util.ScaledImage;

public final class SideBar extends ScaledImage {

    final MainMenuLayout layout;

    public SideBar(MainMenuLayout layout, Group parent) {
        super("side_mainmenu.png");
        this.layout = layout;

        // Placed 20 units in from worldWidth and from y = 0 before the origin is centred.
        setPosition(GameStage.worldWidth - 20f, 20f, Align.bottomRight);
        setOrigin(Align.center);

        parent.addActor(this);
    }


}

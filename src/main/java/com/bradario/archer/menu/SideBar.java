package com.bradario.archer.menu;

import com.badlogic.gdx.f.a.e;
import com.bradario.archer.util.GameStage;
import com.bradario.archer.util.ScaledImage;

public final class SideBar extends ScaledImage {

    final MainMenuLayout layout;

    public SideBar(MainMenuLayout layout, e parent) {
        super("side_mainmenu.png");
        this.layout = layout;

        // Placed 20 units in from worldWidth and from y = 0 before f() runs.
        a(GameStage.worldWidth - 20f, 20f, 20);
        f();

        parent.b(this);
    }


}

package com.bradario.archer.menu;

import com.badlogic.gdx.f.a.e;
import com.bradario.archer.util.ScaledImage;

public final class InfoButton extends ScaledImage {

    final MainMenuLayout layout;

    public InfoButton(MainMenuLayout layout, e parent) {
        super("info_mainmenu.png");
        this.layout = layout;

        // The 20-unit offsets are fixed and independent of world size.
        a(20f, 20f, 12);

        parent.b(this);
    }


}

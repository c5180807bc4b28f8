package com.bradario.archer.menu;

import com.badlogic.gdx.f.a.e;
import com.bradario.archer.util.GameStage;
import com.bradario.archer.util.ScaledImage;

public final class TitleImage extends ScaledImage {

    final MainMenuLayout layout;

    public TitleImage(MainMenuLayout layout, e parent) {
        super("title_mainmenu.png");
        this.layout = layout;

        // y = worldHeight - k_2/2 - 20. For example, 480 - 40 - 20 = 420 when k_2 is 80.
        a(GameStage.halfWidth, GameStage.worldHeight - k_2/2 - 20f, 1);

        parent.b(this);
    }


}

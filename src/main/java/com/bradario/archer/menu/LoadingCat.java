package com.bradario.archer.menu;

import com.badlogic.gdx.f.a.e;
import com.bradario.archer.util.GameStage;
import com.bradario.archer.util.ScaledImage;

public final class LoadingCat extends ScaledImage {

    final MainMenuLayout layout;

    public LoadingCat(MainMenuLayout layout, e parent) {
        super("cat_load.png");
        this.layout = layout;

        // Placed from GameStage.worldWidth and worldHeight as read at construction.
        a(GameStage.worldWidth, GameStage.worldHeight, 18);

        parent.b(this);
    }


}

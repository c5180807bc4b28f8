package com.bradario.archer.menu;

import com.badlogic.gdx.f.a.b.f;
import com.badlogic.gdx.f.a.b.g;
import com.badlogic.gdx.f.a.e;
import com.bradario.archer.Assets;
import com.bradario.archer.util.GameStage;

public final class CenteredLabel {

    g background;
    f label;

    /**
     * The label starts empty and is positioned from GameStage.halfWidth and halfHeight as read at
     * construction.
     */
    public CenteredLabel(e parent) {
        background = new g(Assets.getInstance().getFont(), com.badlogic.gdx.graphics.b.b);
        label = new f("", background);
        label.d(1);
        label.a(GameStage.halfWidth, GameStage.halfHeight);

        parent.b(label);
    }

}

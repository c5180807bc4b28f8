package com.bradario.archer.menu;

import com.badlogic.gdx.f.a.b.f;
import com.badlogic.gdx.f.a.b.g;
import com.badlogic.gdx.f.a.e;
import com.bradario.archer.Assets;
import com.bradario.archer.util.GameStage;

public final class FpsLabel extends f {

    public FpsLabel(e parent) {
        super("",
                new g(Assets.getInstance().getFont(), com.badlogic.gdx.graphics.b.b));

        d(1);
        a(GameStage.halfWidth, GameStage.halfHeight);

        parent.b(this);

        f_3 = false;
    }

    @Override
    public final void a(com.badlogic.gdx.graphics.g2d.a batch, float parentAlpha) {
        super.a(batch, parentAlpha);
        // The text is set after super.a draws, so each frame shows the value from the previous
        // call.
        a("" + com.badlogic.gdx.h.b.f());
        // This is repositioned on every call from m()/2 and n()/2.
        a(m() / 2, n() / 2, 10);
    }
}

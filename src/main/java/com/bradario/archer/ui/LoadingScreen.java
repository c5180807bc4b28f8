package com.bradario.archer.ui;

import com.badlogic.gdx.f.a.a.j;
import com.badlogic.gdx.f.a.b.f;
import com.badlogic.gdx.f.a.b.g;
import com.badlogic.gdx.f.a.e;
import com.badlogic.gdx.graphics.b;
import com.badlogic.gdx.h;
import com.bradario.archer.Assets;
import com.bradario.archer.util.GameStage;

/**
 * Shows a LOADING label at the screen middle and clears the screen itself before drawing its
 * children.
 */
public final class LoadingScreen extends e {
    f loadingLabel;

    g labelStyle;

    public LoadingScreen () {
        labelStyle = new g(Assets.getInstance().getSmallFont(), b.c);
        loadingLabel = new f("LOADING",
                labelStyle);

        loadingLabel.d(1);
        loadingLabel.a(GameStage.halfWidth, GameStage.halfHeight, 1);
        b(loadingLabel);

        j action = com.badlogic.gdx.f.a.a.a.a(j.class);
        action.d = 5f;
        action.f = 0.1f;
        action.g = null;
        loadingLabel.a(com.badlogic.gdx.f.a.a.a.a(action));
    }

    @Override
    public final void a(com.badlogic.gdx.graphics.g2d.a batch, float parentAlpha) {
        // When f_3 is false, nothing is cleared or drawn.
        if (f_3) {
            // 16384 is the color buffer bit
            h.g.glClear(16384);
            // The clear above uses the color set on the previous frame, so this value only takes
            // effect from the next clear.
            h.g.glClearColor(0.1f, 0.1f, 0.1f, 1f);
            super.a(batch, parentAlpha);
        }
    }
}

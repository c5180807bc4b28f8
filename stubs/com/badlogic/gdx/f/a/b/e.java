// Stand-in for the engine's Image (own code written from the game's calls; not the engine's source).
package com.badlogic.gdx.f.a.b;

import com.badlogic.gdx.f.a.b_2;
import com.badlogic.gdx.f.a.c.n;

public class e extends b_2 {
    public com.badlogic.gdx.f.a.c.g r;

    public e(com.badlogic.gdx.graphics.q texture) { zInit(new n(texture, texture.width, texture.height)); }

    public e(com.badlogic.gdx.graphics.g2d.h patch) {
        zInit(new n(patch, patch.left + patch.right + patch.n, patch.top + patch.bottom + patch.o));
    }

    void zInit(com.badlogic.gdx.f.a.c.g drawable) {
        r = drawable;
        c(drawable.zW(), drawable.zH());
    }

    public void a(com.badlogic.gdx.f.a.c.g drawable) { r = drawable; }
}

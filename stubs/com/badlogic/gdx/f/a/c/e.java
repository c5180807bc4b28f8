// Stand-in for the engine's ClickListener (own code written from the game's calls; not the engine's source).
package com.badlogic.gdx.f.a.c;

import com.badlogic.gdx.f.a.b_2;
import com.badlogic.gdx.f.a.f;

public class e extends com.badlogic.gdx.f.a.h {
    public int zPointer = -1;
    public float zDownX, zDownY;

    public boolean a(f event, float x, float y, int pointer, int button) {
        zPointer = pointer;
        zDownX = x;
        zDownY = y;
        return true;
    }

    public void b(f event, float x, float y, int pointer, int button) {
        if (pointer != zPointer) return;
        zPointer = -1;
        if (event.zCancel) return;
        b_2 over = event.zListenerActor == null ? null : event.zListenerActor.zHit(x, y, true);
        if (over != null && over.zIsIn(event.zListenerActor) || Math.abs(x - zDownX) < 14 && Math.abs(y - zDownY) < 14) b();
    }

    public void b() {}
}

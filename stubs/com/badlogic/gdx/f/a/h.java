// Stand-in for the engine's InputListener (own code written from the game's calls; not the engine's source).
package com.badlogic.gdx.f.a;

import com.badlogic.gdx.math.ab;

public class h implements d {
    public boolean a(c_2 event) {
        if (!(event instanceof f)) return false;
        f ev = (f) event;
        ab v = new ab(ev.j, ev.k);
        if (ev.zListenerActor != null) ev.zListenerActor.zStageToLocal(v);
        switch (ev.i) {
            case touchDown:
                boolean handled = a(ev, v.d, v.e, ev.l, ev.zButton);
                if (handled && ev.a != null) ev.a.zAddFocus(this, ev.zListenerActor, ev.zTarget, ev.l, ev.zButton);
                return handled;
            case touchUp:
                b(ev, v.d, v.e, ev.l, ev.zButton);
                return true;
            case touchDragged:
                a(ev, v.d, v.e, ev.l);
                return true;
            default:
                return false;
        }
    }

    public boolean a(f event, float x, float y, int pointer, int button) { return false; }

    public void a(f event, float x, float y, int pointer) {}

    public void b(f event, float x, float y, int pointer, int button) {}
}

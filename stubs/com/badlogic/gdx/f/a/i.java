// Stand-in for the engine's Stage (own code written from the game's calls; not the engine's source).
package com.badlogic.gdx.f.a;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.ab;
import java.util.ArrayList;

public class i implements com.badlogic.gdx.InputProcessor {
    public static boolean a_3;
    public com.badlogic.gdx.utils.c.b b;
    public com.badlogic.gdx.graphics.g2d.a c = new com.badlogic.gdx.graphics.g2d.SpriteBatch();
    public com.badlogic.gdx.f.a.e d = new com.badlogic.gdx.f.a.e();
    public ab e = new ab();
    public b_2[] f = new b_2[20];
    public boolean[] g_2 = new boolean[20];
    public int[] h_2 = new int[20], i = new int[20];
    public int j_2, k_2;
    public b_2 l;
    public com.badlogic.gdx.graphics.glutils.t q;
    public boolean r, s, t;
    public com.badlogic.gdx.f.a.b.m u = com.badlogic.gdx.f.a.b.m.a;
    public ArrayList<j> zFocus = new ArrayList<>();

    public i(com.badlogic.gdx.utils.c.b viewport) {
        b = viewport;
        d.zStage = this;
    }

    public void a(b_2 actor) { d.b(actor); }

    public void a() {
        zFocus.clear();
        d.b();
        d.zListeners.clear();
        d.i();
    }

    public void d() { a(); }

    public Vector2 a(Vector2 v) {
        float sw = b.zSw > 0 ? b.zSw : b.b, sh = b.zSh > 0 ? b.zSh : b.c;
        v.d = v.d * b.b / sw;
        v.e = b.c - v.e * b.c / sh;
        return v;
    }

    public b_2 a(float x, float y) {
        ab v = d.zParentToLocal(new ab(x, y));
        return d.zHit(v.d, v.e, true);
    }

    public b_2 a(b_2 overLast, int screenX, int screenY, int pointer) {
        a(e.a(screenX, screenY));
        b_2 over = a(e.d, e.e);
        if (over == overLast) return overLast;
        if (overLast != null) overLast.a(zEvent(g.exit, pointer, 0, over));
        if (over != null) over.a(zEvent(g.enter, pointer, 0, overLast));
        return over;
    }

    public void a(com.badlogic.gdx.f.a.e group, b_2 except) { zUndebug(group, except); }

    static void zUndebug(b_2 actor, b_2 except) {
        if (actor == except) return;
        actor.a(false);
        if (actor instanceof com.badlogic.gdx.f.a.e) for (b_2 c : ((com.badlogic.gdx.f.a.e) actor).zKids()) zUndebug(c, except);
    }

    public f zEvent(g type, int pointer, int button, b_2 related) {
        f ev = new f();
        ev.i = type;
        ev.a = this;
        ev.j = e.d;
        ev.k = e.e;
        ev.l = pointer;
        ev.zButton = button;
        ev.q = related;
        return ev;
    }

    public void zAddFocus(d listener, b_2 actor, b_2 target, int pointer, int button) {
        j fo = new j();
        fo.zListener = listener;
        fo.zActor = actor;
        fo.zTarget = target;
        fo.zPointer = pointer;
        fo.zButton = button;
        zFocus.add(fo);
    }

    public void zCancelFocus(d keep, int pointer) {
        for (j fo : zFocus.toArray(new j[0])) {
            if (fo.zListener == keep || fo.zPointer != pointer || !zFocus.remove(fo)) continue;
            f ev = zEvent(g.touchUp, pointer, fo.zButton, null);
            ev.zCancel = true;
            ev.zTarget = fo.zTarget;
            ev.zListenerActor = fo.zActor;
            fo.zListener.a(ev);
        }
    }

    void zPointer(int sx, int sy, int pointer) {
        if (pointer >= 0 && pointer < h_2.length) { h_2[pointer] = sx; i[pointer] = sy; }
        j_2 = sx;
        k_2 = sy;
        a(e.a(sx, sy));
    }

    public boolean a(int screenX, int screenY, int pointer, int button) {
        zPointer(screenX, screenY, pointer);
        if (pointer >= 0 && pointer < g_2.length) g_2[pointer] = true;
        f ev = zEvent(g.touchDown, pointer, button, null);
        b_2 target = a(e.d, e.e);
        if (target != null) target.a(ev);
        else if (d.e_3 == k.a) d.a(ev);
        return ev.zHandled;
    }

    public boolean a(int screenX, int screenY, int pointer) {
        zPointer(screenX, screenY, pointer);
        return zToFocus(zEvent(g.touchDragged, pointer, 0, null), false);
    }

    public boolean b(int screenX, int screenY, int pointer, int button) {
        zPointer(screenX, screenY, pointer);
        if (pointer >= 0 && pointer < g_2.length) g_2[pointer] = false;
        return zToFocus(zEvent(g.touchUp, pointer, button, null), true);
    }

    boolean zToFocus(f ev, boolean drop) {
        for (j fo : zFocus.toArray(new j[0])) {
            if (fo.zPointer != ev.l || !(drop ? zFocus.remove(fo) : zFocus.contains(fo))) continue;
            ev.zTarget = fo.zTarget;
            ev.zListenerActor = fo.zActor;
            if (fo.zListener.a(ev)) ev.zHandled = true;
        }
        return ev.zHandled;
    }

    public boolean b(int keycode) { return false; }
}

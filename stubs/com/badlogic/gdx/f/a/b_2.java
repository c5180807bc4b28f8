// Stand-in for the engine's Actor (own code written from the game's calls; not the engine's source).
package com.badlogic.gdx.f.a;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.ab;
import com.badlogic.gdx.utils.Array;
import java.util.ArrayList;

public class b_2 {
    public e b_3;
    public Array<a_2> d_3 = new Array<>();
    public ArrayList<d> zListeners = new ArrayList<>();
    public k e_3 = k.a;
    public boolean f_3 = true;
    public float h_2, i_2, j_2, k_2, l_2, m_2, n_2 = 1, o_2 = 1, p_2;
    public Color q_2 = new Color(1, 1, 1, 1);

    public void a(float delta) {
        for (int n = 0; n < d_3.b; n++) {
            a_2 ac = d_3.a(n);
            if (ac.zAct(delta) && n < d_3.b) {
                int idx = d_3.a(n) == ac ? n : d_3.f(ac, true);
                if (idx != -1) { d_3.b(idx); ac.zSetActor(null); n--; }
            }
        }
    }

    public void a(com.badlogic.gdx.graphics.g2d.a batch, float parentAlpha) {}

    public void a(a_2 action) { action.zSetActor(this); d_3.a(action); }

    public void b() {
        for (int n = d_3.b - 1; n >= 0; n--) d_3.a(n).zSetActor(null);
        d_3.d();
    }

    public boolean a(d listener) {
        if (zListeners.contains(listener)) return false;
        return zListeners.add(listener);
    }

    public boolean a(c_2 ev) {
        ev.zTarget = this;
        ev.zHandled = ev.zCancel = false;
        for (b_2 at = this; at != null; at = at.b_3) {
            ev.zListenerActor = at;
            for (d l : at.zListeners.toArray(new d[0])) if (l.a(ev)) ev.zHandled = true;
        }
        return ev.zHandled;
    }

    public boolean a() { return b_3 != null && b_3.zRemove(this); }

    public boolean d() { return f_3; }

    public void a(boolean debug) {}

    public void a(com.badlogic.gdx.graphics.b c) { q_2.red = c.red; q_2.green = c.green; q_2.blue = c.blue; q_2.alpha = c.alpha; }

    public float a(int align) { return (align & 16) != 0 ? h_2 + j_2 : (align & 8) != 0 ? h_2 : h_2 + j_2 / 2; }

    public float b(int align) { return (align & 2) != 0 ? i_2 + k_2 : (align & 4) != 0 ? i_2 : i_2 + k_2 / 2; }

    public void a(float x, float y) { h_2 = x; i_2 = y; }

    public void a(float x, float y, int align) {
        a((align & 16) != 0 ? x - j_2 : (align & 8) != 0 ? x : x - j_2 / 2,
          (align & 2) != 0 ? y - k_2 : (align & 4) != 0 ? y : y - k_2 / 2);
    }

    public void c(float w, float h) { j_2 = w; k_2 = h; }

    public void f() { l_2 = j_2 / 2; m_2 = k_2 / 2; }

    public void c(float degrees) { p_2 = degrees; }

    public void b(float scale) { n_2 = o_2 = scale; }

    public void d(float sx, float sy) { n_2 = sx; o_2 = sy; }

    public boolean c(int index) {
        if (b_3 == null) return false;
        Array<b_2> ch = b_3.r;
        int at = ch.f(this, true);
        index = Math.min(Math.max(index, 0), ch.b - 1);
        if (at < 0 || at == index) return false;
        ch.b(at);
        ch.b(index, this);
        return true;
    }

    public float zPrefW() { return j_2; }

    public float zPrefH() { return k_2; }

    public void zValidate() {}

    public b_2 zHit(float x, float y, boolean touchable) {
        if (touchable && e_3 != k.a || !f_3) return null;
        return x >= 0 && x < j_2 && y >= 0 && y < k_2 ? this : null;
    }

    public ab zParentToLocal(ab v) {
        float x = v.d - h_2 - l_2, y = v.e - i_2 - m_2;
        if (p_2 != 0) {
            double r = Math.toRadians(p_2);
            float cos = (float) Math.cos(r), sin = (float) Math.sin(r), tx = x;
            x = tx * cos + y * sin;
            y = -tx * sin + y * cos;
        }
        v.d = x / n_2 + l_2;
        v.e = y / o_2 + m_2;
        return v;
    }

    public ab zStageToLocal(ab v) {
        if (b_3 != null) b_3.zStageToLocal(v);
        return zParentToLocal(v);
    }

    public boolean zIsIn(b_2 ancestor) {
        for (b_2 at = this; at != null; at = at.b_3) if (at == ancestor) return true;
        return false;
    }
}

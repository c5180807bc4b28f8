// Stand-in for the engine's Group (own code written from the game's calls; not the engine's source).
package com.badlogic.gdx.f.a;

import com.badlogic.gdx.math.ab;
import com.badlogic.gdx.utils.Array;

public class e extends b_2 {
    public Array<b_2> r = new Array<>(new b_2[0]);
    public i zStage;

    public void b(b_2 actor) {
        if (actor.b_3 != null) actor.b_3.zRemove(actor);
        r.a(actor);
        actor.b_3 = this;
    }

    public boolean zRemove(b_2 actor) {
        if (!r.b(actor, true)) return false;
        actor.b_3 = null;
        return true;
    }

    public void i() {
        for (int n = 0; n < r.b; n++) r.a[n].b_3 = null;
        r.d();
    }

    public b_2[] zKids() { return java.util.Arrays.copyOf(r.a, r.b); }

    public void j() {
        a(true);
        for (b_2 c : zKids()) if (c instanceof e) ((e) c).j(); else c.a(true);
    }

    public void a(com.badlogic.gdx.graphics.glutils.t shapes) {
        for (b_2 c : zKids()) if (c instanceof e) ((e) c).a(shapes);
    }

    public void a(float delta) {
        super.a(delta);
        zValidate();
        for (b_2 c : zKids()) c.a(delta);
    }

    public void a(com.badlogic.gdx.graphics.g2d.a batch, float parentAlpha) {
        zValidate();
        float alpha = parentAlpha * q_2.alpha;
        for (b_2 c : zKids()) if (c.f_3) c.a(batch, alpha);
    }

    public b_2 zHit(float x, float y, boolean touchable) {
        if (touchable && e_3 == k.b || !f_3) return null;
        zValidate();
        b_2[] kids = zKids();
        for (int n = kids.length - 1; n >= 0; n--) {
            if (!kids[n].f_3) continue;
            ab v = kids[n].zParentToLocal(new ab(x, y));
            b_2 hit = kids[n].zHit(v.d, v.e, touchable);
            if (hit != null) return hit;
        }
        return super.zHit(x, y, touchable);
    }
}

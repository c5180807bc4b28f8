// Stand-in for the engine's Cell (own code written from the game's calls; not the engine's source).
package com.badlogic.gdx.f.a.b;

import com.badlogic.gdx.f.a.b_2;

public class d {
    public static Integer d = 8, c = 2;
    public Integer u;
    public q o, p, q_2, r;
    public b_2 zActor;
    public l zTable;
    public boolean zRowEnd;

    public d(b_2 actor, l table) { zActor = actor; zTable = table; }

    public d a(float pad) {
        o = p = q_2 = r = new com.badlogic.gdx.f.a.b.r(pad);
        return this;
    }

    public d b() {
        u = 1;
        return this;
    }

    public void c() { zTable.s(); }
}

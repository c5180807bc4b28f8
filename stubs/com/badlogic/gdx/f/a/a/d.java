// Stand-in for the engine's MoveByAction, vertical only (own code written from the game's calls; not the engine's source).
package com.badlogic.gdx.f.a.a;

public class d extends n {
    public float zBy, zLast;

    public void zBegin() { zLast = 0; }

    public void zUpdate(float p) {
        zActor.i_2 += zBy * (p - zLast);
        zLast = p;
    }
}

// Stand-in for the engine's ScaleToAction (own code written from the game's calls; not the engine's source).
package com.badlogic.gdx.f.a.a;

public class l extends n {
    public float zX, zY, zSx, zSy;

    public void zBegin() { zSx = zActor.n_2; zSy = zActor.o_2; }

    public void zUpdate(float p) { zActor.d(zSx + (zX - zSx) * p, zSy + (zY - zSy) * p); }
}

// Stand-in for the engine's AlphaAction (own code written from the game's calls; not the engine's source).
package com.badlogic.gdx.f.a.a;

public class b extends n {
    public float zStart, zEnd;

    public void zBegin() { zStart = zActor.q_2.alpha; }

    public void zUpdate(float p) { zActor.q_2.alpha = zStart + (zEnd - zStart) * p; }
}

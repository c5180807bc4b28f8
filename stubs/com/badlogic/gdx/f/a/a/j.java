// Stand-in for the engine's RotateByAction (own code written from the game's calls; not the engine's source).
package com.badlogic.gdx.f.a.a;

public class j extends n {
    public float d, f, zLast;
    public com.badlogic.gdx.math.e g;

    public boolean zAct(float delta) {
        zDur = f;
        zInterp = g;
        return super.zAct(delta);
    }

    public void zBegin() { zLast = 0; }

    public void zUpdate(float p) {
        zActor.p_2 += d * (p - zLast);
        zLast = p;
    }
}

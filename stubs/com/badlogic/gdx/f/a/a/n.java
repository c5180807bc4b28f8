// Stand-in for the engine's TemporalAction (own code written from the game's calls; not the engine's source).
package com.badlogic.gdx.f.a.a;

import com.badlogic.gdx.f.a.a_2;

public abstract class n extends a_2 {
    public float zDur, zTime;
    public com.badlogic.gdx.math.e zInterp;
    public boolean zBegan, zDone;

    public boolean zAct(float delta) {
        if (zDone) return true;
        if (!zBegan) { zBegan = true; zBegin(); }
        zTime += delta;
        zDone = zTime >= zDur;
        float p = zDone ? 1 : zTime / zDur;
        zUpdate(zInterp != null ? zInterp.a(p) : p);
        return zDone;
    }

    public void zRestart() { zTime = 0; zBegan = zDone = false; }

    public void zBegin() {}

    public abstract void zUpdate(float percent);
}

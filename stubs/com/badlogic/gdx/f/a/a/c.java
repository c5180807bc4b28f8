// Stand-in for the engine's DelayAction (own code written from the game's calls; not the engine's source).
package com.badlogic.gdx.f.a.a;

import com.badlogic.gdx.f.a.a_2;

public class c extends a_2 {
    public float d, zTime;

    public boolean zAct(float delta) {
        if (zTime < d) zTime += delta;
        return zTime >= d;
    }

    public void zRestart() { zTime = 0; }
}

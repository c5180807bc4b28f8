// Stand-in for the engine's VisibleAction (own code written from the game's calls; not the engine's source).
package com.badlogic.gdx.f.a.a;

import com.badlogic.gdx.f.a.a_2;

public class o extends a_2 {
    public boolean d;

    public boolean zAct(float delta) {
        zActor.f_3 = d;
        return true;
    }
}

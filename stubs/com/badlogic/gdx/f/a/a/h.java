// Stand-in for the engine's RemoveActorAction (own code written from the game's calls; not the engine's source).
package com.badlogic.gdx.f.a.a;

import com.badlogic.gdx.f.a.a_2;

public class h extends a_2 {
    public boolean zDone;

    public boolean zAct(float delta) {
        if (!zDone) { zDone = true; zActor.a(); }
        return true;
    }

    public void zRestart() { zDone = false; }
}

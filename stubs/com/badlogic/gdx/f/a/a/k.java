// Stand-in for the engine's RunnableAction (own code written from the game's calls; not the engine's source).
package com.badlogic.gdx.f.a.a;

import com.badlogic.gdx.f.a.a_2;

public class k extends a_2 {
    public Runnable zRun;
    public boolean zRan;

    public boolean zAct(float delta) {
        if (!zRan) { zRan = true; zRun.run(); }
        return true;
    }

    public void zRestart() { zRan = false; }
}

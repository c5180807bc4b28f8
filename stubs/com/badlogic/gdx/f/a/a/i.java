// Stand-in for the engine's RepeatAction, forever (own code written from the game's calls; not the engine's source).
package com.badlogic.gdx.f.a.a;

import com.badlogic.gdx.f.a.a_2;
import com.badlogic.gdx.f.a.b_2;

public class i extends a_2 {
    public a_2 zIn;

    public boolean zAct(float delta) {
        if (zIn.zAct(delta) && zActor != null) zIn.zRestart();
        return false;
    }

    public void zRestart() { zIn.zRestart(); }

    public void zSetActor(b_2 actor) { super.zSetActor(actor); zIn.zSetActor(actor); }
}

// Stand-in for the engine's SequenceAction (own code written from the game's calls; not the engine's source).
package com.badlogic.gdx.f.a.a;

import com.badlogic.gdx.f.a.a_2;
import com.badlogic.gdx.f.a.b_2;
import java.util.ArrayList;

public class m extends a_2 {
    public ArrayList<a_2> zList = new ArrayList<>();
    public int zIdx;

    public void a(a_2 action) {
        zList.add(action);
        if (zActor != null) action.zSetActor(zActor);
    }

    public boolean zAct(float delta) {
        if (zIdx >= zList.size()) return true;
        if (!zList.get(zIdx).zAct(delta)) return false;
        if (zActor == null) return true;
        return ++zIdx >= zList.size();
    }

    public void zRestart() {
        zIdx = 0;
        for (a_2 ac : zList) ac.zRestart();
    }

    public void zSetActor(b_2 actor) {
        super.zSetActor(actor);
        for (a_2 ac : zList) ac.zSetActor(actor);
    }
}

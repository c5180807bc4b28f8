// Stand-in for the engine's Action (own code written from the game's calls; not the engine's source).
package com.badlogic.gdx.f.a;

public abstract class a_2 {
    public b_2 zActor;

    public abstract boolean zAct(float delta);

    public void zRestart() {}

    public void zSetActor(b_2 actor) { zActor = actor; }
}

// Stand-in for the engine's Stage.TouchFocus (own code written from the game's calls; not the engine's source).
package com.badlogic.gdx.f.a;

public class j {
    public d zListener;
    public b_2 zActor, zTarget;
    public int zPointer, zButton;
}

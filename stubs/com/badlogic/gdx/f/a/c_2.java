// Stand-in for the engine's Event (own code written from the game's calls; not the engine's source).
package com.badlogic.gdx.f.a;

public class c_2 {
    public i a;
    public b_2 zTarget, zListenerActor;
    public boolean zHandled, zCancel;
}

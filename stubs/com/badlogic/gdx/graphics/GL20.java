// Stand-in for the engine's GL20 (own code written from the game's calls; not the engine's source).
package com.badlogic.gdx.graphics;

public class GL20 {
    public GL20() {}
    public void glClear(int mask) {}
    public void glClearColor(float r, float g, float b, float a) {}
    public void glEnable(int cap) {}
}

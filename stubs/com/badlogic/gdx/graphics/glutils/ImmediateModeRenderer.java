// Stand-in for the engine's ImmediateModeRenderer (own code written from the game's calls; not the engine's source).
package com.badlogic.gdx.graphics.glutils;

public class ImmediateModeRenderer {
    public void a(float colorBits) {}
    public void a(float x, float y) {}
}

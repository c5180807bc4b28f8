// Stand-in for the engine's Color (own code written from the game's calls; not the engine's source).
package com.badlogic.gdx.graphics;

public class Color extends b {
    public Color(float r, float g, float b, float a) { super(r, g, b, a); }
}

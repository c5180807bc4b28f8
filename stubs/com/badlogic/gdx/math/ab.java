// Stand-in for the engine's Vector2 (own code written from the game's calls; not the engine's source).
package com.badlogic.gdx.math;

public class ab extends Vector2 {
    public ab() {}
    public ab(float x, float y) { super(x, y); }
}

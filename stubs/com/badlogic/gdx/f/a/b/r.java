// Stand-in for the engine's Value.Fixed (own code written from the game's calls; not the engine's source).
package com.badlogic.gdx.f.a.b;

public class r extends q {
    public float zValue;

    public r(float value) { zValue = value; }

    public float zGet() { return zValue; }
}

// Stand-in for the engine's texture/nine-patch drawables (own code written from the game's calls; not the engine's source).
package com.badlogic.gdx.f.a.c;

public class n implements g {
    public float zWidth, zHeight;

    public n(Object source, float width, float height) { zWidth = width; zHeight = height; }

    public float zW() { return zWidth; }

    public float zH() { return zHeight; }
}

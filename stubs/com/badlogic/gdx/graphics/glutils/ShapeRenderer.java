// Stand-in for the engine's ShapeRenderer (own code written from the game's calls; not the engine's source).
package com.badlogic.gdx.graphics.glutils;

public class ShapeRenderer extends t {
    public ShapeRenderer() {}
}

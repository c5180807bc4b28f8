// Stand-in for the engine's BitmapFont (own code written from the game's calls; not the engine's source).
package com.badlogic.gdx.graphics.g2d;

public class b {
    public b() {}
}

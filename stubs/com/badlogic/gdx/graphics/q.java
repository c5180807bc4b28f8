// Stand-in for the engine's Texture (own code written from the game's calls; not the engine's source).
package com.badlogic.gdx.graphics;

public class q {
    public int width, height;

    public q() {}
    public q(int w, int h) { width = w; height = h; }
    public q(l pixmap) { this(pixmap.a.width, pixmap.a.height); }

    public void b(r min, r mag) {}
}

// Stand-in for the engine's Gdx2DPixmap (own code written from the game's calls; not the engine's source).
package com.badlogic.gdx.graphics.g2d;

public class Gdx2DPixmap {
    public final int width, height;
    public final int[] pixels;

    public Gdx2DPixmap(int w, int h) { width = w; height = h; pixels = new int[w * h]; }

    public void a(int x, int y, int color) {
        if (x >= 0 && y >= 0 && x < width && y < height) pixels[y * width + x] = color;
    }
}

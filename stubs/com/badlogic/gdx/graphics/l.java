// Stand-in for the engine's Pixmap (own code written from the game's calls; not the engine's source).
package com.badlogic.gdx.graphics;

import com.badlogic.gdx.graphics.g2d.Gdx2DPixmap;

public class l {
    public Gdx2DPixmap a;
    public int b_3;

    public l(int width, int height, n format) { a = new Gdx2DPixmap(width, height); }

    public void a(b c) {
        b_3 = ((int) (255 * c.red) << 24) | ((int) (255 * c.green) << 16) | ((int) (255 * c.blue) << 8) | (int) (255 * c.alpha);
    }

    public void d() {}
}

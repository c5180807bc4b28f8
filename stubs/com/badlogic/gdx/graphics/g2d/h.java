// Stand-in for the engine's NinePatch (own code written from the game's calls; not the engine's source).
package com.badlogic.gdx.graphics.g2d;

public class h {
    public int left, right, top, bottom;
    public float n, o;

    public h(am region, int left, int right, int top, int bottom) {
        this.left = left; this.right = right; this.top = top; this.bottom = bottom;
        n = region.texture.width - left - right;
        o = region.texture.height - top - bottom;
    }
}

// Stand-in for the engine's ShapeRenderer (own code written from the game's calls; not the engine's source).
package com.badlogic.gdx.graphics.glutils;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.b;
import com.badlogic.gdx.math.Matrix4;

public class t {
    public ImmediateModeRenderer a = new ImmediateModeRenderer();
    public Color c = new Color(1, 1, 1, 1);
    public u d;
    public boolean e;

    public t() {}

    public void a(Matrix4 m) {}
    public void a(u type) { d = type; }
    public void b(u type) { d = type; }
    public void a() { d = null; }
    public void d() {}
    public void a(b col) { c.red = col.red; c.green = col.green; c.blue = col.blue; c.alpha = col.alpha; }
    public void a(u preferred, u other, int newVertices) {
        if (d == preferred || d == other) return;
        if (!e) throw new IllegalStateException("autoShapeType must be true to use this method.");
        d = preferred;
    }
    public void a(float x, float y, float w, float h) { a(u.Filled, u.Line, 8); }
    public void a(float x1, float y1, float x2, float y2, float width) { a(u.Filled, u.Line, 8); }
}

// Stand-in for the engine's SpriteBatch (own code written from the game's calls; not the engine's source).
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.math.Matrix4;

public class SpriteBatch implements a {
    public Matrix4 projection = new Matrix4();

    public void a(Matrix4 m) { projection = m; }
    public void a() {}
    public void b() {}
    public Matrix4 g() { return projection; }
}

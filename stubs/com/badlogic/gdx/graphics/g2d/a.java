// Stand-in for the engine's Batch (own code written from the game's calls; not the engine's source).
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.math.Matrix4;

public interface a {
    void a(Matrix4 projection);
    void a();
    void b();
    Matrix4 g();
}

// Stand-in for the engine's Camera (own code written from the game's calls; not the engine's source).
package com.badlogic.gdx.graphics;

import com.badlogic.gdx.math.Matrix4;

public class a_2 {
    public Matrix4 f = new Matrix4();

    public void a() {}
}

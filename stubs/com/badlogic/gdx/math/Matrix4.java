// Stand-in for the engine's Matrix4 (own code written from the game's calls; not the engine's source).
package com.badlogic.gdx.math;

public class Matrix4 {
    public Matrix4() {}
}

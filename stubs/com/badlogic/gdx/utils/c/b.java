// Stand-in for the engine's Viewport (own code written from the game's calls; not the engine's source).
package com.badlogic.gdx.utils.c;

public class b {
    public com.badlogic.gdx.graphics.a_2 a = new com.badlogic.gdx.graphics.a_2();
    public float b, c;
    public int zSw, zSh;
}

// Stand-in for the engine's ScreenViewport (own code written from the game's calls; not the engine's source).
package com.badlogic.gdx.utils.c;

public class a extends b {
    public a() {
        com.badlogic.gdx.Graphics g = com.badlogic.gdx.h.b;
        zSw = g != null ? g.a() : 800;
        zSh = g != null ? g.b() : 480;
        b = zSw;
        c = zSh;
    }
}

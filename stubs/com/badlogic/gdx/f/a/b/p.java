// Stand-in for the engine's TextButton.TextButtonStyle (own code written from the game's calls; not the engine's source).
package com.badlogic.gdx.f.a.b;

public class p {
    public com.badlogic.gdx.graphics.b n;

    public p(com.badlogic.gdx.graphics.g2d.b font) {}
}

// Stand-in for the engine's Label.LabelStyle (own code written from the game's calls; not the engine's source).
package com.badlogic.gdx.f.a.b;

public class g {
    public g(com.badlogic.gdx.graphics.g2d.b font, com.badlogic.gdx.graphics.b color) {}
}

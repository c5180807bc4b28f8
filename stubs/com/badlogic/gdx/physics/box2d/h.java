// Stand-in for the engine's FixtureDef (own code written from the game's calls; not the engine's source).
package com.badlogic.gdx.physics.box2d;

public class h {
    public Shape a;
    public float b = 0.2f, c, d;
    public final Filter f = new Filter();
}

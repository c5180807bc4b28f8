// Stand-in for the engine's FixtureDef (own code written from the game's calls; not the engine's source).
package com.badlogic.gdx.physics.box2d;

public class FixtureDef extends h {
    public FixtureDef() {}
}

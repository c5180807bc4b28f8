// Stand-in for the engine's box2d class c (role unknown; only constructed) (own code written from the game's calls; not the engine's source).
package com.badlogic.gdx.physics.box2d;

public class c {
    public c(int value) {}
}

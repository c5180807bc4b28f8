// Stand-in for the engine's Filter (own code written from the game's calls; not the engine's source).
package com.badlogic.gdx.physics.box2d;

public class Filter {
    public short a = 1, b = -1;
}

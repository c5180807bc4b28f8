// Stand-in for the engine's ContactListener (own code written from the game's calls; not the engine's source).
package com.badlogic.gdx.physics.box2d;

public interface f {
    void a(Contact contact);
}

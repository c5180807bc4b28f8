// Stand-in for the engine's EventListener (own code written from the game's calls; not the engine's source).
package com.badlogic.gdx.f.a;

public interface d {
    boolean a(c_2 event);
}

// Stand-in for the engine's Drawable (own code written from the game's calls; not the engine's source).
package com.badlogic.gdx.f.a.c;

public interface g {
    float zW();

    float zH();
}

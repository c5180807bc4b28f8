// Stand-in for the engine's Touchable (own code written from the game's calls; not the engine's source).
package com.badlogic.gdx.f.a;

public enum k { a, b, c }

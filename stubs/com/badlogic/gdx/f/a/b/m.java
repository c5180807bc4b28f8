// Stand-in for the engine's Table.Debug (own code written from the game's calls; not the engine's source).
package com.badlogic.gdx.f.a.b;

public enum m { a }

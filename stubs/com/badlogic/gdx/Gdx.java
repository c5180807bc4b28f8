// Stand-in for the engine's Gdx (own code written from the game's calls; not the engine's source).
package com.badlogic.gdx;

public class Gdx extends h {
}

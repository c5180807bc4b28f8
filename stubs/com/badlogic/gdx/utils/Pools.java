// Stand-in for the engine's Pools (own code written from the game's calls; not the engine's source).
package com.badlogic.gdx.utils;

public class Pools extends bb {
}

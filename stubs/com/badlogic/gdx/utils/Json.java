// Stand-in for the engine's Json (own code written from the game's calls; not the engine's source).
package com.badlogic.gdx.utils;

public class Json extends q {
}

// Stand-in for the engine's Pixmap.Format (own code written from the game's calls; not the engine's source).
package com.badlogic.gdx.graphics;

public enum n { RGBA8888 }

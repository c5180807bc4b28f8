// Stand-in for the engine's Texture.TextureFilter (own code written from the game's calls; not the engine's source).
package com.badlogic.gdx.graphics;

public enum r { Nearest, Linear }

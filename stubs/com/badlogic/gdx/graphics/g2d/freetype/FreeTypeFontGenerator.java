// Stand-in for the engine's FreeTypeFontGenerator (own code written from the game's calls; not the engine's source).
package com.badlogic.gdx.graphics.g2d.freetype;

public class FreeTypeFontGenerator {
}

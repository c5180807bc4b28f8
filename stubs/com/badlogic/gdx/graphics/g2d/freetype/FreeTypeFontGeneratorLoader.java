// Stand-in for the engine's FreeTypeFontGeneratorLoader (own code written from the game's calls; not the engine's source).
package com.badlogic.gdx.graphics.g2d.freetype;

import com.badlogic.gdx.assets.AssetLoader;
import com.badlogic.gdx.assets.FileHandleResolver;

public class FreeTypeFontGeneratorLoader extends AssetLoader {
  public FreeTypeFontGeneratorLoader(FileHandleResolver resolver) {}
}

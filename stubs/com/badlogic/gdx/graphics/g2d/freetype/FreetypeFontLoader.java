// Stand-in for the engine's FreetypeFontLoader (own code written from the game's calls; not the engine's source).
package com.badlogic.gdx.graphics.g2d.freetype;

import com.badlogic.gdx.assets.AssetLoader;
import com.badlogic.gdx.assets.FileHandleResolver;

public class FreetypeFontLoader extends AssetLoader {
  public FreetypeFontLoader(FileHandleResolver resolver) {}
}

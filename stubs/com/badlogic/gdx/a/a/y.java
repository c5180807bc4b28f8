// Stand-in for the engine's TextureLoader.TextureParameter (own code written from the game's calls; not the engine's source).
package com.badlogic.gdx.a.a;

import com.badlogic.gdx.assets.AssetLoaderParameters;
import com.badlogic.gdx.graphics.r;

public class y extends AssetLoaderParameters {
  public r f, g;
}

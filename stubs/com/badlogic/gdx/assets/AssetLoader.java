// Stand-in for the engine's AssetLoader (own code written from the game's calls; not the engine's source).
package com.badlogic.gdx.assets;

public abstract class AssetLoader {
}

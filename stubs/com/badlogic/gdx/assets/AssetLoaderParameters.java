// Stand-in for the engine's AssetLoaderParameters (own code written from the game's calls; not the engine's source).
package com.badlogic.gdx.assets;

public class AssetLoaderParameters {
}

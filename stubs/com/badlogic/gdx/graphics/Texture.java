// Stand-in for the engine's Texture (own code written from the game's calls; not the engine's source).
package com.badlogic.gdx.graphics;

import com.badlogic.gdx.assets.AssetManager;

public class Texture extends q {
    public Texture(int w, int h) { super(w, h); }

    public static void a(AssetManager manager) {}
}

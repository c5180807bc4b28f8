// Stand-in for the engine's TextureRegion (own code written from the game's calls; not the engine's source).
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.graphics.q;

public class am {
    public q texture;

    public am(q texture) { this.texture = texture; }
}

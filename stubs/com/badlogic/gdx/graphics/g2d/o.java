// Stand-in for the engine's ParticleEmitter.ScaledNumericValue (own code written from the game's calls; not the engine's source).
package com.badlogic.gdx.graphics.g2d;

public class o {
    public float a, d, f, g;
}

// Stand-in for the engine's ParticleEmitter (own code written from the game's calls; not the engine's source).
package com.badlogic.gdx.graphics.g2d;

public class ParticleEmitter {
    public o b = new o();
    public boolean w = false, n = false;
    public float u = 0, t = 0, s = 0, r = 0;
    public int k = 0;
}

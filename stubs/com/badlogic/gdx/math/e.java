// Stand-in for the engine's Interpolation (own code written from the game's calls; not the engine's source).
package com.badlogic.gdx.math;

public abstract class e {
    public static final e B = new e() {
        public float a(float t) { return (1 - (float) Math.cos(t * Math.PI)) / 2; }
    };

    public abstract float a(float t);
}

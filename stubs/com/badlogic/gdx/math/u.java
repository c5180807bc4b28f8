// Stand-in for the engine's MathUtils (own code written from the game's calls; not the engine's source).
package com.badlogic.gdx.math;

public class u {
    public static float a(float v, float min, float max) { return v < min ? min : v > max ? max : v; }
    public static int a(int v, int max) { return v < 0 ? 0 : v > max ? max : v; }
    public static float a(float rad) { return (float) Math.sin(rad); }
    public static float b(float rad) { return (float) Math.cos(rad); }
    public static int b(int v) {
        int p = 1;
        while (p < v) p <<= 1;
        return p;
    }
}

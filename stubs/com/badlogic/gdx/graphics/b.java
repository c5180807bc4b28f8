// Stand-in for the engine's Color (own code written from the game's calls; not the engine's source).
package com.badlogic.gdx.graphics;

public class b {
    public static final Color b = new Color(0, 0, 0, 1), c = new Color(1, 1, 1, 1), d = new Color(1, 0, 0, 1),
            e = new Color(0.5f, 0.5f, 0.5f, 1), g = new Color(0, 0, 1, 1), n = new Color(0, 1, 0, 1),
            t = new Color(0.75f, 0.75f, 0.75f, 1), w = new Color(1, 1, 0, 1);
    public float red, green, blue, alpha;

    public b(float r, float g, float b, float a) { red = r; green = g; blue = b; alpha = a; }

    public b a(b other) { red = other.red; green = other.green; blue = other.blue; alpha = other.alpha; return this; }

    public float a() {
        int bits = ((int) (255 * alpha) << 24) | ((int) (255 * blue) << 16) | ((int) (255 * green) << 8) | (int) (255 * red);
        return Float.intBitsToFloat(bits & 0xfeffffff);
    }
}

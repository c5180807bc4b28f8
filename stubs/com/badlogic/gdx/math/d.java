// Stand-in for the engine's GeometryUtils (own code written from the game's calls; not the engine's source).
package com.badlogic.gdx.math;

public class d {
    public static <T extends Vector2> T a(float[] p, T out) {
        int n = p.length / 2;
        float area = 0, cx = 0, cy = 0, sx = 0, sy = 0;
        for (int i = 0; i < n; i++) {
            float x0 = p[2 * i], y0 = p[2 * i + 1], x1 = p[2 * ((i + 1) % n)], y1 = p[2 * ((i + 1) % n) + 1];
            float c = x0 * y1 - x1 * y0;
            area += c; cx += (x0 + x1) * c; cy += (y0 + y1) * c; sx += x0; sy += y0;
        }
        if (area == 0) out.a(n == 0 ? 0 : sx / n, n == 0 ? 0 : sy / n);
        else out.a(cx / (3 * area), cy / (3 * area));
        return out;
    }
}

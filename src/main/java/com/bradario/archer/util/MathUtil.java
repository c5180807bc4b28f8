package com.bradario.archer.util;

import com.badlogic.gdx.f.a.a.m;
import com.badlogic.gdx.f.a.a_2;
import com.badlogic.gdx.f.a.b_2;
import com.badlogic.gdx.graphics.g2d.am;
import com.badlogic.gdx.graphics.l;
import com.badlogic.gdx.graphics.n;
import com.badlogic.gdx.graphics.q;
import com.badlogic.gdx.graphics.r;
import com.badlogic.gdx.math.ab;

import java.util.Random;

/**
 * Static helpers for random values, interpolation, and building or animating images. The shared
 * HALF_WHITE is white at 0.5 alpha.
 */
public final class MathUtil {

    public static com.badlogic.gdx.graphics.b HALF_WHITE = new com.badlogic.gdx.graphics.b(1f, 1f, 1f, 0.5f);

    public static int sign(int num) {
        if (num > 0)
            return 1;
        if (num < 0)
            return -1;

        return 0;
    }

    /**
     * Returns a value in [min, max] inclusive, e.g. (1, 99) gives 1..99. max must not be below
     * min, because Random.nextInt rejects a bound of zero or less.
     */
    public static int randomInt(int min, int max) {
        Random random = new Random();
        return random.nextInt((max - min) + 1) + min;
    }

    /**
     * Only one decimal of precision is kept: (0.5, 1.2) draws an int from 5 to 12 and divides by
     * 10, so 0.55 as a bound truncates to 0.5.
     */
    public static float randomFloat(float min, float max) {
        return randomInt((int) (min * 10), (int) (max * 10)) / 10f;
    }

    /**
     * Weights act as running bands over a roll of 1..99, and index i wins when the roll lies
     * above the sum before it and at most the sum after it. Returns -1 when no band contains the
     * roll.
     */
    public static int pickWeighted(int[] weights) {
        int balance = 0;
        int value = MathUtil.randomInt(1, 99);

        for (int i = 0; i < weights.length; i++) {
            int cur = balance;
            balance += weights[i];
            if (cur < value && value <= balance) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Weights p2 by the elapsed share 1 - num/den, so num == den gives p1 and num == 0 gives p2.
     * Example: p1 0, p2 10, num 1, den 4 gives 7.5. den must be non-zero.
     */
    public static float lerp(float p1, float p2, float num, float den) {
        return p1 + (p2 - p1) * (1 - num / den);
    }

    public static ab vector2(float dx, float dy) {
        return new ab(dx, dy);
    }

    /**
     * Builds a single RGBA8888 pixel in color with linear filtering, stretched to width x height.
     */
    public static com.badlogic.gdx.f.a.b.e createSwatch(com.badlogic.gdx.graphics.b color, float width, float height) {
        l pixmap = new l(1, 1, n.RGBA8888);
        pixmap.a(color);
        pixmap.a.a(0, 0, pixmap.b_3);
        q texture = new q(pixmap);
        texture.b(r.Linear, r.Linear);
        pixmap.d();
        com.badlogic.gdx.f.a.b.e swatch = new com.badlogic.gdx.f.a.b.e(texture);
        swatch.c(width, height);
        return swatch;
    }

    public static void log(String msg) {
        com.badlogic.gdx.h.a.a("studio_archer", msg);
    }

    public static void bounce(b_2 actor) {
        actor.a(com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.a(0.2f, 0.25f),
                com.badlogic.gdx.f.a.a.a.a(1f, 0.25f))));
    }

    /**
     * Alternates between the starting value minus 0.1 and plus 0.1 three times at 0.1 s per step,
     * then returns to the start: 7 steps, 0.7 s. Nothing is queued while the checked count is
     * above zero.
     */
    public static void shake(b_2 actor) {
        boolean animating = actor.d_3.b > 0;
        if (animating) {
            return;
        }
        float len = actor.n_2;
        float left = len - 0.1f;
        float right = len + 0.1f;
        float dur = 0.1f;

        a_2[] steps = {com.badlogic.gdx.f.a.a.a.a(left, left, dur),
                com.badlogic.gdx.f.a.a.a.a(right, right, dur), com.badlogic.gdx.f.a.a.a.a(left, left, dur),
                com.badlogic.gdx.f.a.a.a.a(right, right, dur), com.badlogic.gdx.f.a.a.a.a(left, left, dur),
                com.badlogic.gdx.f.a.a.a.a(right, right, dur), com.badlogic.gdx.f.a.a.a.a(len, len, dur)};
        m sequence = com.badlogic.gdx.f.a.a.a.a(m.class);
        for (a_2 step : steps) {
            sequence.a(step);
        }
        actor.a(sequence);
    }

    /**
     * A width or height of -1 leaves that dimension as built. Otherwise the border sizes are
     * subtracted, e.g. width 200 with left 10 and right 20 stores 170.
     */
    public static com.badlogic.gdx.graphics.g2d.h createSprite(am texture, int left, int right, int top, int bottom, float width, float height) {
        com.badlogic.gdx.graphics.g2d.h sprite = new com.badlogic.gdx.graphics.g2d.h(texture, left, right, top, bottom);
        if (width != -1) {
            sprite.n = width - (left + right);
        }
        if (height != -1) {
            sprite.o = height - (top + bottom);
        }
        return sprite;
    }
}

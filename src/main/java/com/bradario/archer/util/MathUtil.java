/*
 * Provides static helpers for random numbers, weighted choice, interpolation, swatch and
 * nine-patch creation, logging, and looping or one-shot actor effects. randomFloat and
 * pickWeighted build on randomInt, and shake does nothing while the actor already has actions.
 */
package com.bradario.archer.util;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Pixmap.Format;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.Texture.TextureFilter;
import com.badlogic.gdx.graphics.g2d.NinePatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

import java.util.Random;

public final class MathUtil {

    public static Color HALF_WHITE = new Color(1f, 1f, 1f, 0.5f);

    public static int sign(int num) {
        if (num > 0)
            return 1;
        if (num < 0)
            return -1;

        return 0;
    }

    /**
     * Both ends are included: randomInt(3, 5) returns 3, 4 or 5, and min == max returns min. A new
     * Random is created on every call.
     */
    public static int randomInt(int min, int max) {
        Random random = new Random();
        return random.nextInt((max - min) + 1) + min;
    }

    public static float randomFloat(float min, float max) {
        // Only one decimal place is kept, and the ends are cut at tenths. Example: (0.5, 1.25)
        // draws 5..12 and returns 0.5..1.2.
        return randomInt((int) (min * 10), (int) (max * 10)) / 10f;
    }

    /**
     * Weights act as running bands over a roll of 1..99, and index i wins when the roll lies
     * above the sum before it and at most the sum after it. Returns -1 when no band contains the
     * roll.
     */
    public static int pickWeighted(int[] weights) {
        int balance = 0;
        // Example: {50, 49} gives 0 for rolls 1..50 and 1 for rolls 51..99. A zero weight never
        // wins, and weights summing below 99 leave the higher rolls unmatched.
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
     * A num equal to den gives p1, and a num of 0 gives p2. Example: lerp(0, 10, 2.5, 10) = 10 ×
     * 0.75 = 7.5.
     */
    public static float lerp(float p1, float p2, float num, float den) {
        return p1 + (p2 - p1) * (1 - num / den);
    }

    public static Vector2 vector2(float dx, float dy) {
        return new Vector2(dx, dy);
    }

    public static Image createSwatch(Color color, float width, float height) {
        // A single pixel of the color is stretched to the requested size. The pixmap is disposed
        // after the Texture uploads it, and the texture stays with the returned Image.
        Pixmap pixmap = new Pixmap(1, 1, Format.RGBA8888);
        pixmap.setColor(color);
        pixmap.drawPixel(0, 0);
        Texture texture = new Texture(pixmap);
        texture.setFilter(TextureFilter.Linear, TextureFilter.Linear);
        pixmap.dispose();
        Image swatch = new Image(texture);
        swatch.setSize(width, height);
        return swatch;
    }

    public static void log(String msg) {
        Gdx.app.log("studio_archer", msg);
    }

    public static void bounce(Actor actor) {
        actor.addAction(Actions.forever(Actions.sequence(Actions.alpha(0.2f, 0.25f),
                Actions.alpha(1f, 0.25f))));
    }

    /**
     * Scale moves 0.1 below and above the current X scale three times, then returns to it: seven
     * steps of 0.1 s, 0.7 s in all. Both axes take the X value. Any running action, even an
     * endless pulse, blocks the shake.
     */
    public static void shake(Actor actor) {
        boolean animating = actor.getActions().size > 0;
        if (animating) {
            return;
        }
        float len = actor.getScaleX();
        float left = len - 0.1f;
        float right = len + 0.1f;
        float dur = 0.1f;

        Action[] steps = {Actions.scaleTo(left, left, dur),
                Actions.scaleTo(right, right, dur), Actions.scaleTo(left, left, dur),
                Actions.scaleTo(right, right, dur), Actions.scaleTo(left, left, dur),
                Actions.scaleTo(right, right, dur), Actions.scaleTo(len, len, dur)};
        SequenceAction sequence = Actions.action(SequenceAction.class);
        for (Action step : steps) {
            sequence.addAction(step);
        }
        actor.addAction(sequence);
    }

    /**
     * Passing -1 leaves that middle at its region size. Otherwise the middle is stretched so the
     * total matches, e.g. width 100 with borders 10 and 10 gives a middle of 80.
     */
    public static NinePatch createSprite(TextureRegion texture, int left, int right, int top, int bottom, float width, float height) {
        NinePatch sprite = new NinePatch(texture, left, right, top, bottom);
        if (width != -1) {
            sprite.setMiddleWidth(width - (left + right));
        }
        if (height != -1) {
            sprite.setMiddleHeight(height - (top + bottom));
        }
        return sprite;
    }
}

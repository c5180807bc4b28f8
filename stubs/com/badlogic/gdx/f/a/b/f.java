// Stand-in for the engine's Label (own code written from the game's calls; not the engine's source).
package com.badlogic.gdx.f.a.b;

import com.badlogic.gdx.f.a.b_2;

public class f extends b_2 {
    public static final float zGlyphW = 10, zGlyphH = 20;
    public float s = 1, t = 1;
    public CharSequence zText = "";

    public f(CharSequence text, g style) {
        a(text);
        c(zPrefW(), zPrefH());
    }

    public void a(CharSequence text) { zText = text == null ? "" : text; }

    public void d(int align) {}

    public void c_() {}

    public float m() { return zPrefW(); }

    public float n() { return zPrefH(); }

    public float zPrefW() {
        int longest = 0;
        for (String line : zText.toString().split("\n", -1)) longest = Math.max(longest, line.length());
        return longest * zGlyphW * s;
    }

    public float zPrefH() { return zText.toString().split("\n", -1).length * zGlyphH * t; }
}

// Stand-in for the engine's TextButton (own code written from the game's calls; not the engine's source).
package com.badlogic.gdx.f.a.b;

import com.badlogic.gdx.f.a.b_2;

public class o extends b_2 {
    public String zText;

    public o(String text, p style) {
        zText = text;
        c(zPrefW(), zPrefH());
    }

    public float zPrefW() { return zText.length() * f.zGlyphW; }

    public float zPrefH() { return f.zGlyphH; }
}

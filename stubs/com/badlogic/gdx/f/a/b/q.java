// Stand-in for the engine's Value (own code written from the game's calls; not the engine's source).
package com.badlogic.gdx.f.a.b;

public abstract class q {
    public abstract float zGet();

    public static float zOf(q value) { return value == null ? 0 : value.zGet(); }
}

// Stand-in for the engine's InputEvent (own code written from the game's calls; not the engine's source).
package com.badlogic.gdx.f.a;

public class f extends c_2 {
    public g i;
    public float j, k;
    public int l, zButton;
    public b_2 q;
}

// Stand-in for the engine's Transform (own code written from the game's calls; not the engine's source).
package com.badlogic.gdx.physics.box2d;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.ab;

public class r {
    public float[] a = {0, 0, 1, 0};

    public ab a() { return new ab(a[0], a[1]); }
    public ab b() { return new ab(a[2], a[3]); }
    public ab a(Vector2 v) {
        float x = a[2] * v.d - a[3] * v.e + a[0], y = a[3] * v.d + a[2] * v.e + a[1];
        v.d = x;
        v.e = y;
        return v instanceof ab ? (ab) v : new ab(x, y);
    }
}

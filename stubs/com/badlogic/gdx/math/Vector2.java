// Stand-in for the engine's Vector2 (own code written from the game's calls; not the engine's source).
package com.badlogic.gdx.math;

public class Vector2 {
    public float d, e;

    public Vector2() {}
    public Vector2(float x, float y) { d = x; e = y; }

    private ab self() { return this instanceof ab ? (ab) this : new ab(d, e); }
    public ab a() { return new ab(d, e); }
    public ab a(float s) { d *= s; e *= s; return self(); }
    public ab a(float x, float y) { d = x; e = y; return self(); }
    public ab a(Vector2 v) { d = v.d; e = v.e; return self(); }
    public ab b(Vector2 v) { d -= v.d; e -= v.e; return self(); }
    public ab b(float x, float y) { d += x; e += y; return self(); }
    public float b() { return (float) Math.sqrt(d * d + e * e); }
    public ab c(Vector2 v) { d += v.d; e += v.e; return self(); }
    public ab c() { float l = b(); if (l != 0) { d /= l; e /= l; } return self(); }
    public float d() { float a = (float) Math.toDegrees(Math.atan2(e, d)); return a < 0 ? a + 360 : a; }
    public float e() { return (float) Math.atan2(e, d); }
    @Override public String toString() { return "(" + d + "," + e + ")"; }
}

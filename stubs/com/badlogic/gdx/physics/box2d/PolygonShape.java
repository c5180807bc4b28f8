// Stand-in for the engine's PolygonShape (own code written from the game's calls; not the engine's source).
package com.badlogic.gdx.physics.box2d;

import com.badlogic.gdx.math.Vector2;
import org.jbox2d.common.Vec2;

public class PolygonShape extends Shape {
    public PolygonShape() { s = new org.jbox2d.collision.shapes.PolygonShape(); }

    private org.jbox2d.collision.shapes.PolygonShape p() { return (org.jbox2d.collision.shapes.PolygonShape) s; }

    public void a(Vector2[] vertices) {
        Vec2[] v = new Vec2[vertices.length];
        for (int k = 0; k < v.length; k++) v[k] = World.v(vertices[k]);
        p().set(v, v.length);
    }
    public void a(float hx, float hy, Vector2 center) { p().setAsBox(hx, hy, World.v(center), 0); }
    public int a() { return p().getVertexCount(); }
    public void a(int index, Vector2 out) {
        Vec2 v = p().getVertex(index);
        out.d = v.x;
        out.e = v.y;
    }
}

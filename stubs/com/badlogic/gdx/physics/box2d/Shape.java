// Stand-in for the engine's Shape (own code written from the game's calls; not the engine's source).
package com.badlogic.gdx.physics.box2d;

public abstract class Shape {
    org.jbox2d.collision.shapes.Shape s;

    public void b() {}

    static Shape of(org.jbox2d.collision.shapes.Shape js) {
        Shape w = js instanceof org.jbox2d.collision.shapes.PolygonShape ? new PolygonShape()
                : js instanceof org.jbox2d.collision.shapes.CircleShape ? new CircleShape() : new EdgeShape();
        w.s = js;
        return w;
    }
}

// Stand-in for the engine's EdgeShape (own code written from the game's calls; not the engine's source).
package com.badlogic.gdx.physics.box2d;

import org.jbox2d.common.Vec2;

public class EdgeShape extends Shape {
    public EdgeShape() { s = new org.jbox2d.collision.shapes.EdgeShape(); }

    public void a(float x1, float y1, float x2, float y2) {
        ((org.jbox2d.collision.shapes.EdgeShape) s).set(new Vec2(x1, y1), new Vec2(x2, y2));
    }
}

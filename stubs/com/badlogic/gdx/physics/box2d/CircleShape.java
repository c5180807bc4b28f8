// Stand-in for the engine's CircleShape (own code written from the game's calls; not the engine's source).
package com.badlogic.gdx.physics.box2d;

public class CircleShape extends Shape {
    public CircleShape() { s = new org.jbox2d.collision.shapes.CircleShape(); }

    public void a(float radius) { s.setRadius(radius); }
}

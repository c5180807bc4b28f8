// Stand-in for the engine's Fixture (own code written from the game's calls; not the engine's source).
package com.badlogic.gdx.physics.box2d;

public class Fixture {
    public Body a;
    final org.jbox2d.dynamics.Fixture jf;
    Shape shape;
    boolean gone;

    Fixture(Body body, org.jbox2d.dynamics.Fixture jf) { a = body; this.jf = jf; jf.setUserData(this); }

    public Shape a() {
        if (shape == null) shape = Shape.of(jf.getShape());
        return shape;
    }
}

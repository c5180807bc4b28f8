// Stand-in for the engine's Contact (own code written from the game's calls; not the engine's source).
package com.badlogic.gdx.physics.box2d;

import com.badlogic.gdx.math.ab;

public class Contact {
    final org.jbox2d.dynamics.contacts.Contact jc;

    Contact(org.jbox2d.dynamics.contacts.Contact jc) { this.jc = jc; }

    public WorldManifold a() {
        org.jbox2d.collision.WorldManifold m = new org.jbox2d.collision.WorldManifold();
        jc.getWorldManifold(m);
        ab[] points = new ab[jc.getManifold().pointCount];
        for (int k = 0; k < points.length; k++) points[k] = World.v(m.points[k]);
        return new WorldManifold(points);
    }
    public void b() { jc.setEnabled(false); }
    public Fixture c() { return (Fixture) jc.getFixtureA().getUserData(); }
    public Fixture d() { return (Fixture) jc.getFixtureB().getUserData(); }
}

// Stand-in for the engine's World (own code written from the game's calls; not the engine's source).
package com.badlogic.gdx.physics.box2d;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.ab;
import com.badlogic.gdx.physics.box2d.a.p;
import org.jbox2d.common.Vec2;

public class World {
    final org.jbox2d.dynamics.World w;

    public World(Vector2 gravity) { w = new org.jbox2d.dynamics.World(v(gravity)); }

    static Vec2 v(Vector2 x) { return new Vec2(x.d, x.e); }
    static ab v(Vec2 x) { return new ab(x.x, x.y); }
    static org.jbox2d.dynamics.BodyType t(b type) { return org.jbox2d.dynamics.BodyType.values()[type.ordinal()]; }

    public void a() { w.setContinuousPhysics(true); }
    public void a(float dt) { w.step(dt, 8, 3); }

    public void a(final f l) {
        w.setContactListener(l == null ? null : new org.jbox2d.callbacks.ContactListener() {
            public void beginContact(org.jbox2d.dynamics.contacts.Contact jc) {
                Contact c = new Contact(jc);
                l.a(c);
            }
            public void endContact(org.jbox2d.dynamics.contacts.Contact jc) {}
            public void preSolve(org.jbox2d.dynamics.contacts.Contact jc, org.jbox2d.collision.Manifold m) {}
            public void postSolve(org.jbox2d.dynamics.contacts.Contact jc, org.jbox2d.callbacks.ContactImpulse ci) {}
        });
    }

    public void a(com.badlogic.gdx.utils.a_2<Body> out) {
        out.d();
        for (org.jbox2d.dynamics.Body jb = w.getBodyList(); jb != null; jb = jb.getNext()) out.a((Body) jb.getUserData());
    }

    public Body a(a_2 def) {
        org.jbox2d.dynamics.BodyDef bd = new org.jbox2d.dynamics.BodyDef();
        bd.type = t(def.a);
        bd.position.set(def.b_3.d, def.b_3.e);
        bd.angle = def.c;
        return new Body(w.createBody(bd));
    }

    public Joint a(p def) {
        org.jbox2d.dynamics.joints.RevoluteJointDef jd = new org.jbox2d.dynamics.joints.RevoluteJointDef();
        jd.bodyA = def.b.jb;
        jd.bodyB = def.c.jb;
        jd.localAnchorA.set(def.e.d, def.e.e);
        jd.localAnchorB.set(def.f.d, def.f.e);
        jd.referenceAngle = def.g;
        jd.enableLimit = def.h;
        jd.lowerAngle = def.i;
        jd.upperAngle = def.j;
        return new Joint(w.createJoint(jd));
    }

    public void a(i joint) {
        if (joint.gone) return;
        joint.gone = true;
        w.destroyJoint(joint.jj);
    }

    public void a(Body body) {
        if (body.gone) return;
        body.gone = true;
        for (org.jbox2d.dynamics.joints.JointEdge e = body.jb.getJointList(); e != null; e = e.next) ((i) e.joint.getUserData()).gone = true;
        for (org.jbox2d.dynamics.Fixture jf = body.jb.getFixtureList(); jf != null; jf = jf.getNext()) ((Fixture) jf.getUserData()).gone = true;
        w.destroyBody(body.jb);
    }

    public void d() { w.setContactListener(null); }
}

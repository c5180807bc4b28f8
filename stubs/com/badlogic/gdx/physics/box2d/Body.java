// Stand-in for the engine's Body (own code written from the game's calls; not the engine's source).
package com.badlogic.gdx.physics.box2d;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.ab;
import com.badlogic.gdx.utils.Array;
import org.jbox2d.common.Vec2;

public class Body {
    public Object d;
    final org.jbox2d.dynamics.Body jb;
    boolean gone;

    Body(org.jbox2d.dynamics.Body jb) { this.jb = jb; jb.setUserData(this); }

    public Transform a() {
        Transform t = new Transform();
        org.jbox2d.common.Transform x = jb.getTransform();
        t.a[0] = x.p.x; t.a[1] = x.p.y; t.a[2] = x.q.c; t.a[3] = x.q.s;
        return t;
    }
    public ab b() { return World.v(jb.getPosition()); }
    public float c() { return jb.getAngle(); }
    public ab c(Vector2 local) { return World.v(jb.getWorldVector(World.v(local))); }
    public ab d(Vector2 world) { return World.v(jb.getLocalPoint(World.v(world))); }
    public ab e() { return World.v(jb.getLinearVelocity()); }
    public boolean h() { return jb.isActive(); }

    public Array<JointEdge> j() {
        Array<JointEdge> out = new Array<>();
        for (org.jbox2d.dynamics.joints.JointEdge e = jb.getJointList(); e != null; e = e.next) {
            JointEdge je = new JointEdge();
            je.b = (Joint) e.joint.getUserData();
            out.a(je);
        }
        return out;
    }

    public Fixture a(h def) {
        org.jbox2d.dynamics.FixtureDef fd = new org.jbox2d.dynamics.FixtureDef();
        fd.shape = def.a.s;
        fd.friction = def.b;
        fd.restitution = def.c;
        fd.density = def.d;
        fd.filter.categoryBits = def.f.a & 0xFFFF;
        fd.filter.maskBits = def.f.b & 0xFFFF;
        return new Fixture(this, jb.createFixture(fd));
    }

    public void a(Fixture fixture) {
        if (gone || fixture.gone || fixture.a != this) return;
        fixture.gone = true;
        jb.destroyFixture(fixture.jf);
    }

    public void a(boolean bullet) { jb.setBullet(bullet); }
    public void a(b type) { jb.setType(World.t(type)); }
    public void a(float x, float y, float angle) { jb.setTransform(new Vec2(x, y), angle); }
    public void a(Vector2 position, float angle) { a(position.d, position.e, angle); }
    public void a(Vector2 velocity) { jb.setLinearVelocity(World.v(velocity)); }
    public void b(boolean active) { jb.setActive(active); }
    public void b(Vector2 impulse) { jb.applyLinearImpulse(World.v(impulse), jb.getWorldCenter()); }
    public void d() { jb.setLinearVelocity(new Vec2()); }
    public void f() { jb.setAngularVelocity(0); }
    public void g() { jb.setAwake(true); }
    public void i() { jb.resetMassData(); }
}

package com.bradario.archer;

import com.badlogic.gdx.math.ab;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.a.p;
import com.badlogic.gdx.physics.box2d.i;

/**
 * Builder for Box2D revolute joints between two bodies
 */
public final class JointBuilder {
	final PhysicsWorld owner;
	Body bodyA;
	Body bodyB;
	ab anchor;
	boolean enableLimit;
	float lowerAngle;
	float upperAngle;

	public JointBuilder(PhysicsWorld world) {
		this.owner = world;
		this.enableLimit = false;
		this.lowerAngle = 0.0F;
		this.upperAngle = 0.0F;
	}

	/**
	 * connect must be called first; bodyA, bodyB and anchor are read without null checks.
	 */
	public final i build() {
		// Scales the caller's anchor vector in place, so reusing that vector or calling build()
		// again scales it a second time.
		this.anchor.a(this.anchor.d * 0.05F, this.anchor.e * 0.05F);
		p jointDef = new p();

		// Limits are stored in degrees and converted to radians only here; without setAngleLimits
		// nothing is set.
		if (this.enableLimit) {
			jointDef.h = this.enableLimit;
			jointDef.i = (float) Math.toRadians(this.lowerAngle);
			jointDef.j = (float) Math.toRadians(this.upperAngle);
		}

		Body first = this.bodyA;
		Body second = this.bodyB;
		ab anchor = this.anchor;
		jointDef.b = first;
		jointDef.c = second;
		jointDef.e.a(first.d(anchor));
		jointDef.f.a(second.d(anchor));
		jointDef.g = second.c() - first.c();

		return this.owner.world.a(jointDef);
	}

	public final JointBuilder setAngleLimits(float lower, float upper) {
		this.enableLimit = true;
		this.lowerAngle = lower;
		this.upperAngle = upper;
		return this;
	}

	public final JointBuilder connect(Body bodyA, Body bodyB, ab anchor) {
		this.bodyA = bodyA;
		this.bodyB = bodyB;
		this.anchor = anchor;
		return this;
	}
}

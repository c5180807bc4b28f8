/*
 * Builds one revolute joint: connect supplies both bodies and a shared anchor, setAngleLimits
 * optionally adds limits in degrees, and build turns these into a RevoluteJointDef. Each body's
 * local anchor is the same world point seen from that body. The reference angle is their current
 * angle difference, so the joint starts at zero relative rotation.
 */
package com.bradario.archer;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.Joint;
import com.badlogic.gdx.physics.box2d.joints.RevoluteJointDef;

/**
 * Builder for Box2D revolute joints between two bodies
 */
public final class JointBuilder {
	final PhysicsWorld owner;
	Body bodyA;
	Body bodyB;
	Vector2 anchor;
	boolean enableLimit;
	float lowerAngle;
	float upperAngle;

	public JointBuilder(PhysicsWorld world) {
		this.owner = world;
		this.enableLimit = false;
		this.lowerAngle = 0.0F;
		this.upperAngle = 0.0F;
	}

	public final Joint build() {
		// Scales the caller's vector in place: an anchor of (40, 20) becomes (2, 1), and a second
		// build would shrink it again to (0.1, 0.05).
		this.anchor.set(this.anchor.x * 0.05F, this.anchor.y * 0.05F);
		RevoluteJointDef jointDef = new RevoluteJointDef();

		if (this.enableLimit) {
			jointDef.enableLimit = this.enableLimit;
			jointDef.lowerAngle = (float) Math.toRadians(this.lowerAngle);
			jointDef.upperAngle = (float) Math.toRadians(this.upperAngle);
		}

		Body first = this.bodyA;
		Body second = this.bodyB;
		Vector2 anchor = this.anchor;
		jointDef.bodyA = first;
		jointDef.bodyB = second;
		jointDef.localAnchorA.set(first.getLocalPoint(anchor));
		jointDef.localAnchorB.set(second.getLocalPoint(anchor));
		jointDef.referenceAngle = second.getAngle() - first.getAngle();

		return this.owner.world.createJoint(jointDef);
	}

	public final JointBuilder setAngleLimits(float lower, float upper) {
		this.enableLimit = true;
		this.lowerAngle = lower;
		this.upperAngle = upper;
		return this;
	}

	public final JointBuilder connect(Body bodyA, Body bodyB, Vector2 anchor) {
		this.bodyA = bodyA;
		this.bodyB = bodyB;
		this.anchor = anchor;
		return this;
	}
}

package com.bradario.archer;

/**
 * Simple data holder of physics material properties
 */
public final class FixtureMaterial {
	public float density;
	public float friction;
	public float restitution;

	public FixtureMaterial(float friction, float restitution) {
		// Density starts at 1; the constructor takes only friction and restitution.
		this.density = 1.0F;
		this.friction = friction;
		this.restitution = restitution;
	}
}

package com.bradario.archer;

import com.badlogic.gdx.math.GeometryUtils;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Fixture;
import com.badlogic.gdx.physics.box2d.PolygonShape;
import com.badlogic.gdx.physics.box2d.Transform;
import com.badlogic.gdx.physics.box2d.World;
import com.bradario.archer.util.MathUtil;

/**
 * Box2D wrapper with collision filtering, fixture materials,
 * body/shape builders, and geometry utility methods
 */
public final class PhysicsWorld {
	public static PhysicsWorld instance = null;
	/**
	 * One step is 1/30 s; timeStepSquared holds (1/30)^2 = 1/900 and must change with it.
	 */
	static float timeStep = 0.033333335F;
	static float timeStepSquared = 0.0011111113F;

	// Default material presets
	public FixtureMaterial defaultMaterial = createMaterial(0.1F);
	/**
	 * Every preset is friction 1, restitution 0.1, density 1. Each is its own instance, so
	 * changing one leaves the others alone.
	 */
	public FixtureMaterial footMaterial = createMaterial(0.1F);
	public FixtureMaterial handMaterial = createMaterial(0.1F);
	public FixtureMaterial headMaterial = new FixtureMaterial(1.0F, 0.1F);
	public FixtureMaterial bowMaterial = new FixtureMaterial(1.0F, 0.1F);

	final int categoryStatic = 1;
	final int categoryBody = 2;
	final int categoryBow = 4;
	final int categoryArrow = 8;
	/**
	 * 22 = 2 + 4 + 16: collides with the body and bow categories plus bit 16, but not static or
	 * arrow.
	 */
	final int maskDefault = 22;
	/**
	 * 50 = 2 + 16 + 32: arrows hit bodies and bits 16 and 32, but not static, bow or other arrows.
	 */
	final int maskArrow = 50;
	final int groupBody = 5;
	final int groupLimb = 6;
	final int groupHead = 2;
	final int groupNone = 0;
	final int groupRope = 7;
	final int groupStatic = 1;
	/** Four vertices of a thin diamond-shaped polygon */
	public Vector2[] arrowVertices = new Vector2[]{
			MathUtil.vector2(-1.6F, 0.0F),
			MathUtil.vector2(0.0F, -0.005F),
			MathUtil.vector2(0.8F, 0.0F),
			MathUtil.vector2(0.0F, 0.005F)
	};

	public World world;

	/**
	 * Each construction replaces the static instance; the most recently built world wins.
	 */
	public PhysicsWorld() {
		instance = this;
		this.world = new World(new Vector2(0.0F, -10.0F), true);
		this.world.setContinuousPhysics(true);
	}

	/**
	 * Turns rotation back by p, read as a cosine and sine: callers pass a body's rotation as p and
	 * the vector to bring into that body's frame as rotation. No normalisation is done.
	 */
	static Vector2 inverseRotate(Vector2 p, Vector2 rotation) {
		float s = rotation.y;
		float c = rotation.x;
		return MathUtil.vector2(p.x * c + p.y * s, p.x * s - p.y * c);
	}

	/**
	 * Throws if the fixture is not a PolygonShape or has fewer than four vertices.
	 */
	public static Vector2 computeCentroid(Fixture fixture) {
		PolygonShape shape = (PolygonShape) fixture.getShape();
		Transform xf = fixture.getBody().getTransform();
		Vector2[] vertices = new Vector2[shape.getVertexCount()];

		for (int i = 0; i < shape.getVertexCount(); ++i) {
			vertices[i] = new Vector2(0.0F, 0.0F);
			shape.getVertex(i, vertices[i]);
		}

		// Only the first four vertices are used
		float[] xs = new float[]{
				vertices[0].x, vertices[0].y,
				vertices[1].x, vertices[1].y,
				vertices[2].x, vertices[2].y,
				vertices[3].x, vertices[3].y
		};

		Vector2 center = GeometryUtils.polygonCentroid(xs, 0, xs.length, MathUtil.vector2(0.0F, 0.0F));
		xf.mul(center);
		return center;
	}

	public static FixtureMaterial createMaterial(float restitution) {
		return new FixtureMaterial(1.0F, restitution);
	}

	/**
	 * Each vertex goes through xf before measuring, unlike computeCentroid, which applies xf only
	 * to the result. Needs at least three vertices.
	 */
	public static float computeAngle(Fixture fixture) {
		PolygonShape shape = (PolygonShape) fixture.getShape();
		Transform xf = fixture.getBody().getTransform();
		Vector2[] vertices = new Vector2[shape.getVertexCount()];

		for (int i = 0; i < shape.getVertexCount(); ++i) {
			vertices[i] = new Vector2(0.0F, 0.0F);
			shape.getVertex(i, vertices[i]);
			xf.mul(vertices[i]);
		}

		// Inverted when vertex 1 lies farther in x from vertex 0 than from vertex 2; the angle
		// then gets 180 added.
		boolean isInverted = Math.abs(vertices[1].x - vertices[0].x) > Math.abs(vertices[1].x - vertices[2].x);
		float angle = vertices[0].sub(vertices[2]).angleDeg();
		return (isInverted ? 180.0F : 0.0F) + angle;
	}

	/**
	 * Creates body builder
	 *
	 * @return body builder
	 */
	public final BodyBuilder newBodyBuilder() {
		return new BodyBuilder(this);
	}

	/**
	 * Creates joint builder
	 *
	 * @return joint builder
	 */
	public final JointBuilder newJointBuilder() {
		return new JointBuilder(this);
	}
}

/*
 * Collects the settings for one Box2D body, and build turns them into a BodyDef, a single shape
 * and a FixtureDef. It then asks the owner's World for the body and attaches the fixture.
 * Positions, box sizes, offsets, radius and edge points are multiplied by 0.05, so they are given
 * in units twenty times the world's; polygon vertices and the angle are used unchanged. Setters
 * return this for chaining and should all be called before build, which reads the fields once.
 */
package com.bradario.archer;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.badlogic.gdx.physics.box2d.CircleShape;
import com.badlogic.gdx.physics.box2d.EdgeShape;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.PolygonShape;
import com.badlogic.gdx.physics.box2d.Shape;

/**
 * Fluent builder for Box2D bodies with configurable shape, material, and collision filters
 */
public final class BodyBuilder {
	final PhysicsWorld owner;
	public BodyType type;
	/**
	 * Starts as createMaterial(1.0F): density 1, friction 1, restitution 1. setMaterial copies
	 * values into this object, so the preset passed in is not changed.
	 */
	public FixtureMaterial material;
	private float positionX;
	private float positionY;
	private float angle;
	private float offsetX;
	private float offsetY;
	/**
	 * The value -1 means keep the FixtureDef's default filter. Anything else is cast to short, so
	 * only the low 16 bits reach Box2D. maskBits works the same way.
	 */
	public int categoryBits;
	public int maskBits;
	public boolean bullet;
	/**
	 * Any value other than Filters.EDGE, CIRCLE or POLYGON builds a box, and the last shape setter
	 * called decides which shape is built.
	 */
	public int shapeType;
	/**
	 * Passed to setAsBox, which takes half-extents: a boxWidth of 10 gives 0.5, which is a box 1.0
	 * world unit wide.
	 */
	private float boxWidth;
	private float boxHeight;
	private float radius;
	private float edgeX1;
	private float edgeX2;
	private float edgeY1;
	private float edgeY2;
	public Vector2[] vertices;
	BodyDef bodyDef;
	FixtureDef fixtureDef;
	Shape shape;

	public BodyBuilder(PhysicsWorld world) {
		this.owner = world;
		this.type = BodyType.StaticBody;
		this.material = PhysicsWorld.createMaterial(1.0F);
		this.positionX = 0.0F;
		this.positionY = 0.0F;
		this.angle = 0.0F;
		this.offsetX = 0.0F;
		this.offsetY = 0.0F;
		this.categoryBits = -1;
		this.maskBits = -1;
		this.bullet = false;
		this.shapeType = Filters.BOX;
		this.boxWidth = 1.0F;
		this.boxHeight = 1.0F;
		this.radius = 1.0F;
		this.edgeX1 = 0.0F;
		this.edgeX2 = 0.0F;
		this.edgeY1 = 0.0F;
		this.edgeY2 = 0.0F;
	}

	/**
	 * Creates the body in the owner's world and returns it.
	 */
	public final Body build() {
		// Set up body definition
		this.bodyDef = new BodyDef();
		this.bodyDef.type = this.type;
		this.bodyDef.position.set(this.positionX * 0.05F, this.positionY * 0.05F);
		this.bodyDef.angle = this.angle;

		boolean isEdge = this.shapeType == Filters.EDGE;
		if (isEdge) {
			EdgeShape edge = new EdgeShape();
			edge.set(this.edgeX1 * 0.05F, this.edgeY1 * 0.05F, this.edgeX2 * 0.05F, this.edgeY2 * 0.05F);
			this.shape = edge;
		} else {
			boolean isCircle = this.shapeType == Filters.CIRCLE;
			if (isCircle) {
				CircleShape circle = new CircleShape();
				circle.setRadius(this.radius * 0.05F);
				this.shape = circle;
			} else {
				boolean isPolygon = this.shapeType == Filters.POLYGON;
				if (isPolygon) {
					PolygonShape polygon = new PolygonShape();
					polygon.set(this.vertices);
					this.shape = polygon;
				} else {
					PolygonShape box = new PolygonShape();
					box.setAsBox(this.boxWidth * 0.05F, this.boxHeight * 0.05F, new Vector2(this.offsetX * 0.05F, this.offsetY * 0.05F), 0);
					this.shape = box;
				}
			}
		}

		// Set up fixture definition
		this.fixtureDef = new FixtureDef();
		this.fixtureDef.shape = this.shape;
		this.fixtureDef.density = this.material.density;
		this.fixtureDef.friction = this.material.friction;
		this.fixtureDef.restitution = this.material.restitution;

		if (this.categoryBits != -1) {
			this.fixtureDef.filter.categoryBits = (short) this.categoryBits;
		}

		if (this.maskBits != -1) {
			this.fixtureDef.filter.maskBits = (short) this.maskBits;
		}

		Body body = this.owner.world.createBody(this.bodyDef);
		body.createFixture(this.fixtureDef);
		body.setBullet(this.bullet);
		// Box2D copies the shape into the fixture, so disposing it here is allowed. The shape
		// field then holds a disposed object until the next build.
		this.shape.dispose();
		return body;
	}

	public final BodyBuilder setCircleRadius(float radius) {
		this.shapeType = Filters.CIRCLE;
		this.radius = radius;
		return this;
	}

	public final BodyBuilder setPosition(float x, float y) {
		this.positionX = x;
		this.positionY = y;
		return this;
	}

	public final BodyBuilder setMaterial(FixtureMaterial material) {
		this.material.density = material.density;
		this.material.friction = material.friction;
		this.material.restitution = material.restitution;
		return this;
	}

	public final BodyBuilder setBoxSize(float width, float height) {
		this.shapeType = Filters.BOX;
		this.boxWidth = width;
		this.boxHeight = height;
		return this;
	}
}

/*
 * Pooled arrow sprites with Box2D bullet bodies, tracked in the static arrows list in creation
 * order. create takes an arrow from the pool, builds its body only on first use, parks it inactive
 * and adds it to the game layer, where the bow later activates and launches it. Each frame
 * syncArrows turns flying bodies to face their velocity and cullArrows trims the list, while
 * recycle puts an arrow's actor, body and any fixture back into a reusable state.
 */
package com.bradario.archer.actor;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.Fixture;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Pools;
import com.bradario.archer.BodyBuilder;
import com.bradario.archer.Filters;
import com.bradario.archer.GameLayer;
import com.bradario.archer.PhysicsWorld;
import com.bradario.archer.util.GameStage;
import com.bradario.archer.util.ScaledImage;
import com.bradario.archer.util.Tag;
import com.bradario.archer.util.MathUtil;

public class Arrow extends ScaledImage {

    static int maxArrows = 20;
    /**
     * Live arrows, oldest first; recycle does not touch this list, so every caller of recycle
     * either rebuilds the list or removes the arrow itself.
     */
    public static Array<Arrow> arrows = new Array<>(maxArrows);

    public Body body;
    public Fixture fixture;
    public Player shooter;

    public Arrow() {
        super("arrow.png");
    }

    public static Arrow create(Player shooter) {
        Arrow arrow = Pools.obtain(Arrow.class);
        arrow.shooter = shooter;
        // Pooled arrows keep their body, so the bullet body with category bit 1 and mask bits 2
        // and 4 (value 6) is built once per instance.
        if (arrow.body == null) {
            PhysicsWorld physics = PhysicsWorld.instance;
            BodyBuilder builder = physics.newBodyBuilder();
            builder.type = BodyDef.BodyType.DynamicBody;
            builder = builder.setMaterial(physics.handMaterial);
            builder.categoryBits = 1;
            builder.maskBits = 6;
            builder.bullet = true;
            Vector2[] vertices = physics.arrowVertices;
            builder.shapeType = Filters.POLYGON;
            builder.vertices = vertices;
            arrow.body = builder.build();
            arrow.body.setUserData(Tag.of(arrow, "arrow"));
        }

        arrow.setOrigin(Align.center);
        arrow.setPosition(-10, Align.topLeft);
        // Deactivates the body and zeroes its motion so the arrow waits, unmoved, until the bow
        // releases it.
        arrow.resetBody();

        Vector2 pos = MathUtil.vector2(-10, 10);
        // Pixel coordinates become physics units at 0.05, that is 20 pixels per unit: (-10, 10)
        // becomes (-0.5, 0.5).
        arrow.body.setTransform(pos.x * 0.05F, pos.y * 0.05F, 0);
        arrow.fixture = null;

        arrow.setZIndex(Integer.MAX_VALUE);

        // Starts thin and short and grows to full size over 0.2 seconds.
        arrow.setScale(0.1F, 0.5F);
        arrow.addAction(Actions.scaleTo(1.0F, 1.0F, 0.2F));
        GameLayer.getInstance().addActor(arrow);

        arrows.add(arrow);
        return arrow;
    }

    public static void removeArrowsHitting(Body body) {
        Array<Arrow> keep = new Array<Arrow>(maxArrows);
        // Arrows whose attached fixture lies on the given body are recycled; the rest, including
        // those with no fixture, are copied into a new list that replaces arrows.
        for (Arrow arrow : arrows) {
            if (arrow.fixture != null && arrow.fixture.getBody() == body) {
                arrow.recycle();
            } else {
                keep.add(arrow);
            }
        }
        arrows = keep;
    }

    public static void syncArrows() {
        for (Arrow arrow : arrows) {
            if (arrow.body.isActive()) {
                // Only active bodies are turned, so parked arrows keep their angle; a velocity of
                // (1, 1) gives an angle of about 0.785 radians.
                arrow.body.setTransform(arrow.body.getPosition(), arrow.body.getLinearVelocity().angleRad());
            }
        }
    }

    public static void cullArrows() {
        // At most one arrow, the oldest at index 0, is dropped per call when the list grows past
        // maxArrows.
        if (arrows.size > maxArrows) {
            arrows.removeIndex(0).recycle();
        }
        // Right bound in physics units: with a worldWidth of 480 it is 0.05 × 500 = 25.
        float screenWidthInWorld = 0.05F * (GameStage.worldWidth + 20.0F);
        Array<Arrow> keep = new Array<Arrow>(maxArrows);
        for (Arrow arrow : arrows) {
            float x = arrow.body.getPosition().x;
            float y = arrow.body.getPosition().y;

            // Arrows past the right bound, left of -1 or below -1 are recycled; there is no upper
            // bound.
            if (x >= -1 && x <= screenWidthInWorld && y >= -1) {
                keep.add(arrow);
            } else {
                arrow.recycle();
            }
        }
        arrows = keep;
    }

    public static void disposeAll() {
        // Drops references only: bodies stay in the physics world and actors stay on their parent.
        arrows.clear();
        Pools.get(Arrow.class).clear();
    }

    private void recycle() {
        remove();
        resetBody();
        // The fixture is destroyed on whichever body owns it, then cleared so a pooled arrow never
        // reaches it again.
        if (fixture != null) {
            fixture.getBody().destroyFixture(fixture);
            fixture = null;
        }
        Pools.free(this);
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        super.draw(batch, parentAlpha);

        // Without a fixture the actor follows its own body; with one, it follows that fixture's
        // centroid, scaled from physics units to pixels, and the angle PhysicsWorld computes for
        // it.
        if (fixture == null) {
            float angle = (float) Math.toDegrees(body.getAngle());
            setSizeFromVector(body.getPosition().cpy().scl(20.0F));
            setRotation(angle);
        } else {
            Vector2 center = PhysicsWorld.computeCentroid(fixture).scl(20.0F);
            float angle = PhysicsWorld.computeAngle(fixture);
            setSizeFromVector(center);
            setRotation(angle);
        }
    }

    public void resetBody() {
        body.setActive(false);
        body.setLinearVelocity(MathUtil.vector2(0, 0));
        body.setAngularVelocity(0);
    }

    public void free() {
        // Identity removal from the live list comes first, since recycle leaves the list alone.
        arrows.removeValue(this, true);
        recycle();
    }

}

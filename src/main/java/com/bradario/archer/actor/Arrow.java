package com.bradario.archer.actor;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.Fixture;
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

/**
 * Pooled arrow image with a bullet physics body. Live arrows are kept in the static arrows list,
 * and maxArrows caps it in cullArrows.
 */
public class Arrow extends ScaledImage {

    static int maxArrows = 20;
    public static Array<Arrow> arrows = new Array<>(maxArrows);

    public Body body;
    public Fixture fixture;
    public Player shooter;

    public Arrow() {
        super("arrow.png");
    }

    public static Arrow create(Player shooter) {
        Arrow arrow = Pools.b(Arrow.class);
        arrow.shooter = shooter;
        // The body is built only on first use. A pooled arrow keeps its body when it is reused.
        if (arrow.body == null) {
            PhysicsWorld physics = PhysicsWorld.instance;
            BodyBuilder builder = physics.newBodyBuilder();
            builder.type = com.badlogic.gdx.physics.box2d.b.DynamicBody;
            builder = builder.setMaterial(physics.handMaterial);
            // Category 1 with mask 6 means it collides with category 2 (ragdoll parts) and
            // category 4 (walls).
            builder.categoryBits = 1;
            builder.maskBits = 6;
            // Box2D bullet mode turns on continuous collision, so a fast arrow does not pass
            // through thin bodies.
            builder.bullet = true;
            com.badlogic.gdx.math.ab[] vertices = physics.arrowVertices;
            builder.shapeType = Filters.POLYGON;
            builder.vertices = vertices;
            arrow.body = builder.build();
            arrow.body.d = Tag.of(arrow, "arrow");
        }

        arrow.f();
        arrow.a(-10, 10);
        arrow.resetBody();

        // Pixel offset (-10, 10) times 0.05 puts the body at (-0.5, 0.5) in physics units.
        Vector2 pos = MathUtil.vector2(-10, 10);
        arrow.body.a(pos.d * 0.05F, pos.e * 0.05F, 0);
        // A null fixture marks an arrow that is not attached to another body; drawing then follows
        // the arrow's own body.
        arrow.fixture = null;

        arrow.c(Integer.MAX_VALUE);

        arrow.d(0.1F, 0.5F);
        arrow.a(com.badlogic.gdx.f.a.a.a.a(1.0F, 1.0F, 0.2F));
        GameLayer.getInstance().b(arrow);

        arrows.a(arrow);
        return arrow;
    }

    /**
     * The list is rebuilt rather than edited while iterating. Arrows whose fixture refers to the
     * given body are recycled.
     */
    public static void removeArrowsHitting(Body body) {
        Array<Arrow> keep = new Array<Arrow>(maxArrows);
        for (Arrow arrow : arrows) {
            if (arrow.fixture != null && arrow.fixture.a == body) {
                arrow.recycle();
            } else {
                keep.a(arrow);
            }
        }
        arrows = keep;
    }

    public static void syncArrows() {
        for (Arrow arrow : arrows) {
            if (arrow.body.h()) {
                arrow.body.a(arrow.body.b(), arrow.body.e().e());
            }
        }
    }

    public static void cullArrows() {
        if (arrows.b > maxArrows) {
            arrows.b(0).recycle();
        }
        // World width plus 20 pixels, in physics units. A world 800 wide gives 41.
        float screenWidthInWorld = 0.05F * (GameStage.worldWidth + 20.0F);
        Array<Arrow> keep = new Array<Arrow>(maxArrows);
        for (Arrow arrow : arrows) {
            float x = arrow.body.b().d;
            float y = arrow.body.b().e;

            // An arrow survives only while x is between -1 and that width and y is at least -1.
            if (x >= -1 && x <= screenWidthInWorld && y >= -1) {
                keep.a(arrow);
            } else {
                arrow.recycle();
            }
        }
        arrows = keep;
    }

    public static void disposeAll() {
        arrows.d();
        Pools.a(Arrow.class).d.d();
    }

    /**
     * This does not remove the arrow from arrows. Callers either rebuild the list or remove it
     * first, as free does.
     */
    private void recycle() {
        a();
        resetBody();
        if (fixture != null) {
            fixture.a.a(fixture);
            fixture = null;
        }
        Pools.a(this);
    }

    @Override
    public void a(com.badlogic.gdx.graphics.g2d.a batch, float parentAlpha) {
        super.a(batch, parentAlpha);

        if (fixture == null) {
            float angle = (float) Math.toDegrees(body.c());
            setSizeFromVector(body.b().a().a(20.0F));
            c(angle);
        } else {
            Vector2 center = PhysicsWorld.computeCentroid(fixture).a(20.0F);
            float angle = PhysicsWorld.computeAngle(fixture);
            setSizeFromVector(center);
            c(angle);
        }
    }

    public void resetBody() {
        body.b(false);
        body.a(MathUtil.vector2(0, 0));
        body.f();
    }

    public void free() {
        // Remove from the live list first so a pooled arrow is never still iterated by syncArrows
        // or cullArrows.
        arrows.b(this, true);
        recycle();
    }

}

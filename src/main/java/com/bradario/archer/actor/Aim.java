package com.bradario.archer.actor;

import com.badlogic.gdx.math.ab;
import com.badlogic.gdx.physics.box2d.Body;
import com.bradario.archer.BodyBuilder;
import com.bradario.archer.PhysicsWorld;
import com.bradario.archer.util.ScaledImage;
import com.bradario.archer.util.Tag;

public final class Aim extends ScaledImage {

    public Body body;
    public com.badlogic.gdx.graphics.g2d.i effect;

    public Aim() {
        super("aim.png");

        f();
        float w = j_2;
        float h = k_2;
        PhysicsWorld world = PhysicsWorld.instance;
        BodyBuilder builder = world.newBodyBuilder();
        builder.type = com.badlogic.gdx.physics.box2d.b.KinematicBody;
        BodyBuilder filtered = builder.setMaterial(world.bowMaterial);
        // Category 50 with mask 1: this body only collides with fixtures in category bit 1 whose
        // own mask accepts this category.
        filtered.categoryBits = 50;
        filtered.maskBits = 1;
        // Placed far outside the view until something moves it.
        body = filtered.setPosition(-1000f, -100f)
                .setBoxSize(w / 2f, h / 2f)
                .build();
        body.b(false);
        body.d = Tag.of(this, "aim");

        // Pulses scale between 0.9 and 1.1, 0.5 s each way.
        a(com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.a(0.9f, 0.9f, 0.5f),
                com.badlogic.gdx.f.a.a.a.a(1.1f, 1.1f, 0.5f))));

        effect = new com.badlogic.gdx.graphics.g2d.i();
        effect.a(com.badlogic.gdx.h.e.b("aim_effect"), com.badlogic.gdx.h.e.b(""));
    }

    /**
     * Follows the body every frame. Position times 20 converts physics units to pixels, and
     * 57.295776 (180/pi) turns radians into degrees. The body, not the image, is the source of
     * truth.
     */
    @Override
    public final void a(com.badlogic.gdx.graphics.g2d.a batch, float parentAlpha) {
        ab pos = body.b();
        float angle = body.c();
        a(pos.d * 20.0F, pos.e * 20.0F, 1);
        c(angle * 57.295776F);
        super.a(batch, parentAlpha);
        effect.a(batch, com.badlogic.gdx.h.b.e());
    }
}

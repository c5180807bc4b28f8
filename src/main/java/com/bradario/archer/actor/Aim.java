package com.bradario.archer.actor;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.utils.Align;
import com.bradario.archer.BodyBuilder;
import com.bradario.archer.PhysicsWorld;
import com.bradario.archer.util.ScaledImage;
import com.bradario.archer.util.Tag;

public final class Aim extends ScaledImage {

    public Body body;
    public com.badlogic.gdx.graphics.g2d.ParticleEffect effect;

    public Aim() {
        super("aim.png");

        setOrigin(Align.center);
        float w = getWidth();
        float h = getHeight();
        PhysicsWorld world = PhysicsWorld.instance;
        BodyBuilder builder = world.newBodyBuilder();
        builder.type = com.badlogic.gdx.physics.box2d.BodyDef.BodyType.KinematicBody;
        BodyBuilder filtered = builder.setMaterial(world.bowMaterial);
        // Category 50 with mask 1: this body only collides with fixtures in category bit 1 whose
        // own mask accepts this category.
        filtered.categoryBits = 50;
        filtered.maskBits = 1;
        // Placed far outside the view until something moves it.
        body = filtered.setPosition(-1000f, -100f)
                .setBoxSize(w / 2f, h / 2f)
                .build();
        body.setActive(false);
        body.setUserData(Tag.of(this, "aim"));

        // Pulses scale between 0.9 and 1.1, 0.5 s each way.
        addAction(com.badlogic.gdx.scenes.scene2d.actions.Actions.forever(com.badlogic.gdx.scenes.scene2d.actions.Actions.sequence(com.badlogic.gdx.scenes.scene2d.actions.Actions.scaleTo(0.9f, 0.9f, 0.5f),
                com.badlogic.gdx.scenes.scene2d.actions.Actions.scaleTo(1.1f, 1.1f, 0.5f))));

        effect = new com.badlogic.gdx.graphics.g2d.ParticleEffect();
        effect.load(com.badlogic.gdx.Gdx.files.internal("aim_effect"), com.badlogic.gdx.Gdx.files.internal(""));
    }

    /**
     * Follows the body every frame. Position times 20 converts physics units to pixels, and
     * 57.295776 (180/pi) turns radians into degrees. The body, not the image, is the source of
     * truth.
     */
    @Override
    public final void draw(com.badlogic.gdx.graphics.g2d.Batch batch, float parentAlpha) {
        Vector2 pos = body.getPosition();
        float angle = body.getAngle();
        setPosition(pos.x * 20.0F, pos.y * 20.0F, 1);
        setRotation(angle * 57.295776F);
        super.draw(batch, parentAlpha);
        effect.draw(batch, com.badlogic.gdx.Gdx.graphics.getDeltaTime());
    }
}

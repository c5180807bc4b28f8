/*
 * Shows an aim marker that follows a kinematic Box2D body. The constructor builds the body
 * inactive and off-screen, labels it "aim" through a Tag, starts an endless scale pulse and loads
 * a particle effect. Each draw copies the body's pose onto the image and then advances and draws
 * the effect, so the code that moves or activates the body decides where the marker shows.
 */
package com.bradario.archer.actor;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.Align;
import com.bradario.archer.BodyBuilder;
import com.bradario.archer.PhysicsWorld;
import com.bradario.archer.util.ScaledImage;
import com.bradario.archer.util.Tag;

public final class Aim extends ScaledImage {

    public Body body;
    public ParticleEffect effect;

    public Aim() {
        super("aim.png");

        setOrigin(Align.center);
        float w = getWidth();
        float h = getHeight();
        PhysicsWorld world = PhysicsWorld.instance;
        BodyBuilder builder = world.newBodyBuilder();
        // A kinematic body is moved only by code and is not pushed by collisions.
        builder.type = BodyDef.BodyType.KinematicBody;
        BodyBuilder filtered = builder.setMaterial(world.bowMaterial);
        filtered.categoryBits = 50;
        filtered.maskBits = 1;
        body = filtered.setPosition(-1000f, -100f)
                .setBoxSize(w / 2f, h / 2f)
                .build();
        // It stays inactive at (-1000, -100) and takes no part in the simulation until something
        // calls setActive(true).
        body.setActive(false);
        // Code that reads the body's user data gets this actor back, together with the name "aim".
        body.setUserData(Tag.of(this, "aim"));

        // Each cycle lasts one second: half a second down to 0.9 scale, then half a second up to
        // 1.1.
        addAction(Actions.forever(Actions.sequence(Actions.scaleTo(0.9f, 0.9f, 0.5f),
                Actions.scaleTo(1.1f, 1.1f, 0.5f))));

        effect = new ParticleEffect();
        effect.load(Gdx.files.internal("aim_effect"), Gdx.files.internal(""));
    }

    /**
     * Follows the body every frame. Position times 20 converts physics units to pixels, and the
     * angle turns from radians into degrees. The body, not the image, is the source of
     * truth.
     */
    @Override
    public final void draw(Batch batch, float parentAlpha) {
        Vector2 pos = body.getPosition();
        float angle = body.getAngle();
        setPosition(pos.x * 20.0F, pos.y * 20.0F, Align.center);
        setRotation(angle * MathUtils.radiansToDegrees);
        super.draw(batch, parentAlpha);
        // ParticleEffect.draw with a delta also updates the particles, so the effect moves forward
        // once per draw call.
        effect.draw(batch, Gdx.graphics.getDeltaTime());
    }
}

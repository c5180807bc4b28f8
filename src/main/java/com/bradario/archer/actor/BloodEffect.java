/*
 * Particle effect that follows a point on a physics body; attach records the body and the hit
 * point in that body's local frame, then starts the emitter.
 */
package com.bradario.archer.actor;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;

public final class BloodEffect {
    public ParticleEffect particles = new ParticleEffect();

    public Body body;
    public Vector2 position;
    public float angle;

    public BloodEffect() {
        particles.load(Gdx.files.internal("blood_effect"), Gdx.files.internal(""));
    }

    public final void attach(Body body, Vector2 point) {
        this.body = body;
        position = body.getLocalPoint(point).cpy();
        particles.start();
    }
}

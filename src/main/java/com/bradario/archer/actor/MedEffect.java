/*
 * Heal particle effect, loaded from internal files and placed at the given point when constructed.
 */
package com.bradario.archer.actor;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;

public final class MedEffect {
    public ParticleEffect particles = new ParticleEffect();

    public float radius;

    public MedEffect(float x, float y) {
        particles.load(Gdx.files.internal("med_effect"), Gdx.files.internal(""));
        particles.setPosition(x, y);
    }
}

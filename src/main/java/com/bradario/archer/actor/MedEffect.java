package com.bradario.archer.actor;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;

public final class MedEffect {
    public ParticleEffect particles = new ParticleEffect();

    public float radius;

    /**
     * The effect comes from med_effect and is placed at x, y. radius starts at 0.
     */
    public MedEffect(float x, float y) {
        particles.a(Gdx.e.b("med_effect"), Gdx.e.b(""));
        particles.a(x, y);
    }
}

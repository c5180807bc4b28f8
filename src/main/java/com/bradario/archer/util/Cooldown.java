/*
 * A repeating timer that fires its callback once the countdown, reduced by each frame delta, has
 * reached zero.
 */
package com.bradario.archer.util;

public final class Cooldown {

    public float interval = 1f;
    public float remaining = interval;
    public Callback callback;

    public Cooldown(float interval, Callback callback) {
        this.interval = interval;
        this.remaining = this.interval;
        this.callback = callback;
    }

    public final void update(float delta) {

        // The check comes before the subtraction. With interval 1 and deltas of 0.25, the fire
        // happens on the fifth update.
        if (remaining <= 0) {
            remaining = interval;
            if (callback != null) {
                callback.onFire();
            }
        }
        remaining -= delta;
    }
}

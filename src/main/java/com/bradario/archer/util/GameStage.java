package com.bradario.archer.util;

import com.badlogic.gdx.f.a.a.m;

/**
 * Publishes world size, half size and scale as statics. Each new stage overwrites them, so readers
 * see the most recently built one.
 */
public final class GameStage extends com.badlogic.gdx.f.a.i {

    public static float halfWidth;
    public static float halfHeight;
    public static float worldWidth;
    public static float worldHeight;
    public static float scaleX;
    public static float scaleY;

    public GameStage() {
        super(new com.badlogic.gdx.utils.c.a());

        worldWidth = b.b;
        worldHeight = b.c;
        // Ratio of the reported size to the world size, e.g. 1440 over 720 gives 2.
        scaleX = com.badlogic.gdx.h.b.a() / worldWidth;
        scaleY = com.badlogic.gdx.h.b.b() / worldHeight;

        halfWidth = worldWidth / 2.0F;
        halfHeight = worldHeight / 2.0F;
    }

    /**
     * Queues the delay followed by a run step. The delay is set before queueing, and a null
     * runnable just lets the delay pass.
     */
    public final void runAfterDelay(final float delay, final Runnable runnable) {
        com.badlogic.gdx.f.a.a.c delayAction = com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.c.class);
        delayAction.d = delay;
        m up = com.badlogic.gdx.f.a.a.a.a(delayAction, com.badlogic.gdx.f.a.a.a.a(new Runnable() {
            @Override
            public void run() {
                if (runnable != null) runnable.run();
            }
        }));
        d.a(up);
    }
}

/*
 * Sets up a scene2d stage on a ScreenViewport and, in its constructor, publishes the world size,
 * half sizes and screen-to-world scale as static fields. Other code reads them, for example for
 * spawn placement. A new GameStage overwrites the values from the previous one. runAfterDelay
 * schedules a callback on the root actor.
 */
package com.bradario.archer.util;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.DelayAction;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.utils.viewport.ScreenViewport;

public final class GameStage extends Stage {

    public static float halfWidth;
    public static float halfHeight;
    public static float worldWidth;
    public static float worldHeight;
    public static float scaleX;
    public static float scaleY;

    /**
     * The values are read once here, and nothing in this class refreshes them later.
     */
    public GameStage() {
        super(new ScreenViewport());

        worldWidth = getViewport().getWorldWidth();
        worldHeight = getViewport().getWorldHeight();
        scaleX = Gdx.graphics.getWidth() / worldWidth;
        scaleY = Gdx.graphics.getHeight() / worldHeight;

        halfWidth = worldWidth / 2.0F;
        halfHeight = worldHeight / 2.0F;
    }

    /**
     * The delay is a root action, so it advances only as the stage acts and is lost if the root's
     * actions are cleared. A null runnable lets the sequence finish without doing anything.
     */
    public final void runAfterDelay(final float delay, final Runnable runnable) {
        DelayAction delayAction = Actions.action(DelayAction.class);
        delayAction.setDuration(delay);
        SequenceAction sequence = Actions.sequence(delayAction, Actions.run(new Runnable() {
            @Override
            public void run() {
                if (runnable != null) runnable.run();
            }
        }));
        getRoot().addAction(sequence);
    }
}

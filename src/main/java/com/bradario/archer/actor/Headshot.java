package com.bradario.archer.actor;

import com.badlogic.gdx.utils.Pools;
import com.bradario.archer.Assets;

public class Headshot extends com.badlogic.gdx.scenes.scene2d.ui.Image {

    static int count = 0;
    float duration = 0.5f;
    Runnable onDone = null;

    public Headshot() {
        super(Assets.getInstance().getTexture("headshot.png"));
    }

    /**
     * Each pooled instance creates its runnable once. The runnable captures that instance and
     * returns it to the pool when the sequence reaches it, after the 0.5 s movement.
     */
    public static Headshot create(float x, float y) {
        Headshot hs = Pools.obtain(Headshot.class);
        hs.setPosition(x,y,1);
        hs.clearActions();

        if(hs.onDone == null){
            hs.onDone =new Runnable() {
                @Override
                public void run() {
                    Pools.free(hs);
                }
            };
        }

        hs.addAction(com.badlogic.gdx.scenes.scene2d.actions.Actions.sequence(
                com.badlogic.gdx.scenes.scene2d.actions.Actions.moveBy(0, 50.0F, hs.duration, null),
                com.badlogic.gdx.scenes.scene2d.actions.Actions.run(hs.onDone),
                com.badlogic.gdx.scenes.scene2d.actions.Actions.removeActor()));
        return hs;
    }

    /**
     * Empties the pool's free objects; instances still on stage are not affected.
     */
    public static void clearPool() {

        Pools.get(Headshot.class).clear();
    }
}

/*
 * Pooled floating headshot image: create centres it on a point and queues a rise of 50 pixels over
 * half a second, after which it is freed to the pool and removed from its parent. create itself
 * adds it to no group.
 */
package com.bradario.archer.actor;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Pools;
import com.bradario.archer.Assets;

public class Headshot extends Image {

    static int count = 0;
    float duration = 0.5f;
    Runnable onDone = null;

    public Headshot() {
        super(Assets.getInstance().getTexture("headshot.png"));
    }

    public static Headshot create(float x, float y) {
        Headshot hs = Pools.obtain(Headshot.class);
        hs.setPosition(x,y,Align.center);
        hs.clearActions();

        // One callback per instance, made once and reused whenever the pooled image is handed out
        // again.
        if(hs.onDone == null){
            hs.onDone =new Runnable() {
                @Override
                public void run() {
                    Pools.free(hs);
                }
            };
        }

        hs.addAction(Actions.sequence(
                Actions.moveBy(0, 50.0F, hs.duration, null),
                Actions.run(hs.onDone),
                Actions.removeActor()));
        return hs;
    }

    public static void clearPool() {

        Pools.get(Headshot.class).clear();
    }
}

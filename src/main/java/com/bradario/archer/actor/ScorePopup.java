/*
 * Pooled one-point popup: create centres it on a point and queues a 50-pixel rise over half a
 * second, then returns it to the pool and removes it from its parent. create itself adds it to no
 * group.
 */
package com.bradario.archer.actor;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Pools;
import com.bradario.archer.util.ScaledImage;

public class ScorePopup extends ScaledImage {

    float duration = 0.5f;
    Runnable onDone = null;

    public ScorePopup() {
        super("one_point.png");
    }

    public static ScorePopup create(float x, float y) {
        ScorePopup sp = Pools.obtain(ScorePopup.class);
        sp.setPosition(x,y,Align.center);
        // Clears actions left over from a previous use of the pooled instance before queuing new
        // ones.
        sp.clearActions();

        if(sp.onDone == null){
            sp.onDone =new Runnable() {
                @Override
                public void run() {
                    Pools.free(sp);
                }
            };
        }

        sp.addAction(Actions.sequence(
                Actions.moveBy(0, 50.0F, sp.duration, null),
                Actions.run(sp.onDone),
                Actions.removeActor()));
        return sp;
    }

    public static void clearPool() {
        Pools.get(ScorePopup.class).clear();
    }
}

package com.bradario.archer.actor;

import com.badlogic.gdx.utils.Pools;
import com.bradario.archer.util.ScaledImage;

public class ScorePopup extends ScaledImage {

    float duration = 0.5f;
    Runnable onDone = null;

    public ScorePopup() {
        super("one_point.png");
    }

    public static ScorePopup create(float x, float y) {
        ScorePopup sp = Pools.b(ScorePopup.class);
        sp.a(x,y,1);
        sp.b();

        if(sp.onDone == null){
            sp.onDone =new Runnable() {
                @Override
                public void run() {
                    Pools.a(sp);
                }
            };
        }

        sp.a(com.badlogic.gdx.f.a.a.a.a(
                com.badlogic.gdx.f.a.a.a.a(50.0F, sp.duration, null),
                com.badlogic.gdx.f.a.a.a.a(sp.onDone),
                com.badlogic.gdx.f.a.a.a.a()));
        return sp;
    }

    public static void clearPool() {
        Pools.a(ScorePopup.class).d.d();
    }
}

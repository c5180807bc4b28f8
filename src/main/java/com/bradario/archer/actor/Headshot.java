package com.bradario.archer.actor;

import com.badlogic.gdx.utils.Pools;
import com.bradario.archer.Assets;

public class Headshot extends com.badlogic.gdx.f.a.b.e {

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
        Headshot hs = Pools.b(Headshot.class);
        hs.a(x,y,1);
        hs.b();

        if(hs.onDone == null){
            hs.onDone =new Runnable() {
                @Override
                public void run() {
                    Pools.a(hs);
                }
            };
        }

        hs.a(com.badlogic.gdx.f.a.a.a.a(
                com.badlogic.gdx.f.a.a.a.a(50.0F, hs.duration, null),
                com.badlogic.gdx.f.a.a.a.a(hs.onDone),
                com.badlogic.gdx.f.a.a.a.a()));
        return hs;
    }

    /**
     * Empties the pool's free objects; instances still on stage are not affected.
     */
    public static void clearPool() {

        Pools.a(Headshot.class).d.d();
    }
}

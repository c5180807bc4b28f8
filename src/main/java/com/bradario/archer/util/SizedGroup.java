package com.bradario.archer.util;

import com.badlogic.gdx.f.a.b_2;

public class SizedGroup extends com.badlogic.gdx.f.a.e {

    /**
     * Sizes this group to the box spanning its children, using the left/bottom and right/top edges
     * from align 8/4 and 16/2. Example: children spanning x 10..50 and 30..90 give width 80. The
     * int extremes let the first child set the bounds.
     */
    public final void sizeToChildren() {
        float minX = Integer.MAX_VALUE, minY = Integer.MAX_VALUE;
        float maxX = Integer.MIN_VALUE, maxY = Integer.MIN_VALUE;

        b_2[] actors = (b_2[]) r.a(r.a.getClass().getComponentType());
        for (b_2 actor : actors) {
            minX = Math.min(minX, actor.a(8));
            minY = Math.min(minY, actor.b(4));
            maxX = Math.max(maxX, actor.a(16));
            maxY = Math.max(maxY, actor.b(2));
        }
        float w = maxX - minX;
        float h = maxY - minY;
        c( w, h);
    }
}

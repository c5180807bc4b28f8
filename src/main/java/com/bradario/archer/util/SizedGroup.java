package com.bradario.archer.util;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.utils.Align;

public class SizedGroup extends Group {

    /**
     * Sizes this group to the box spanning its children, using the left/bottom and right/top edges
     * at the left/bottom and right/top alignments. Example: children spanning x 10..50 and 30..90 give width 80. The
     * int extremes let the first child set the bounds.
     */
    public final void sizeToChildren() {
        float minX = Integer.MAX_VALUE, minY = Integer.MAX_VALUE;
        float maxX = Integer.MIN_VALUE, maxY = Integer.MIN_VALUE;

        Actor[] actors = getChildren().toArray(Actor.class);
        for (Actor actor : actors) {
            minX = Math.min(minX, actor.getX(Align.left));
            minY = Math.min(minY, actor.getY(Align.bottom));
            maxX = Math.max(maxX, actor.getX(Align.right));
            maxY = Math.max(maxY, actor.getY(Align.top));
        }
        float w = maxX - minX;
        float h = maxY - minY;
        setSize( w, h);
    }
}

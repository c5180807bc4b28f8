package com.bradario.archer.dialog;

import com.bradario.archer.menu.GameHud;
import com.bradario.archer.util.ScaledImage;

public final class PointsHolder extends GameHud {

    /**
     * The background is added and positioned first, and the layout is placed only after
     * sizeToChildren.
     */
    public PointsHolder() {
        ScaledImage bg = new ScaledImage("points_holder.png");
        this.b(bg);
        bg.c(0);
        bg.a(a(1), 0f, 4);
        sizeToChildren();

        layout.a(a(1), b(1), 1);
    }

}

/*
 * Builds a GameHud with a points_holder.png background drawn beneath the inherited layout table.
 * It then resizes the group to fit its children and centres the layout on the group.
 */
package com.bradario.archer.dialog;

import com.badlogic.gdx.utils.Align;
import com.bradario.archer.menu.GameHud;
import com.bradario.archer.util.ScaledImage;

public final class PointsHolder extends GameHud {

    public PointsHolder() {
        ScaledImage bg = new ScaledImage("points_holder.png");
        this.addActor(bg);
        // Z-index 0 puts the background behind the layout table that the GameHud constructor
        // already added.
        bg.setZIndex(0);
        bg.setPosition(getX(Align.center), 0f, Align.bottom);
        sizeToChildren();

        // The group's centre is read after sizeToChildren, so the layout is centred on the resized
        // group.
        layout.setPosition(getX(Align.center), getY(Align.center), Align.center);
    }

}

/*
 * Image whose top-right corner is pinned to the stage's top-right corner. It adds itself to the
 * given parent and keeps the menu layout.
 */
package com.bradario.archer.menu;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.utils.Align;
import com.bradario.archer.util.GameStage;
import com.bradario.archer.util.ScaledImage;

public final class LoadingCat extends ScaledImage {

    final MainMenuLayout layout;

    public LoadingCat(MainMenuLayout layout, Group parent) {
        super("cat_load.png");
        this.layout = layout;

        setPosition(GameStage.worldWidth, GameStage.worldHeight, Align.topRight);

        parent.addActor(this);
    }


}

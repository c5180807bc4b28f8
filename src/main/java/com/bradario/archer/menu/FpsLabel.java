package com.bradario.archer.menu;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle;
import com.badlogic.gdx.utils.Align;
import com.bradario.archer.Assets;
import com.bradario.archer.util.GameStage;

public final class FpsLabel extends Label {

    public FpsLabel(Group parent) {
        super("",
                new LabelStyle(Assets.getInstance().getFont(), Color.BLACK));

        setAlignment(Align.center);
        setPosition(GameStage.halfWidth, GameStage.halfHeight);

        parent.addActor(this);

        setVisible(false);
    }

    @Override
    public final void draw(Batch batch, float parentAlpha) {
        super.draw(batch, parentAlpha);
        // The text is set after super.draw draws, so each frame shows the value from the previous
        // call.
        setText("" + Gdx.graphics.getFramesPerSecond());
        // This is repositioned on every call from half its preferred width and height.
        setPosition(getPrefWidth() / 2, getPrefHeight() / 2, Align.topLeft);
    }
}

/*
 * A full-screen group that clears the screen and then draws a centred LOADING label whose rotation
 * keeps advancing.
 */
package com.bradario.archer.ui;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.RotateByAction;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle;
import com.badlogic.gdx.utils.Align;
import com.bradario.archer.Assets;
import com.bradario.archer.util.GameStage;

public final class LoadingScreen extends Group {
    Label loadingLabel;

    LabelStyle labelStyle;

    public LoadingScreen () {
        labelStyle = new LabelStyle(Assets.getInstance().getSmallFont(), Color.WHITE);
        loadingLabel = new Label("LOADING",
                labelStyle);

        loadingLabel.setAlignment(Align.center);
        loadingLabel.setPosition(GameStage.halfWidth, GameStage.halfHeight, Align.center);
        addActor(loadingLabel);

        // The label turns by 5 degrees every 0.1 seconds with linear timing, since a null
        // interpolation leaves the progress as is. Repeated forever, that is 50 degrees per
        // second.
        RotateByAction action = Actions.action(RotateByAction.class);
        action.setAmount(5f);
        action.setDuration(0.1f);
        action.setInterpolation(null);
        loadingLabel.addAction(Actions.forever(action));
    }

    @Override
    public final void draw(Batch batch, float parentAlpha) {
        // When it is not visible, nothing is cleared or drawn.
        if (isVisible()) {
            // Clears the whole colour buffer before the children draw, so anything drawn earlier
            // in the same frame is erased.
            Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
            Gdx.gl.glClearColor(0.1f, 0.1f, 0.1f, 1f);
            super.draw(batch, parentAlpha);
        }
    }
}

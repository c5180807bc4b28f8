/*
 * Creates an empty, black, centre-aligned label at the stage midpoint and adds it to the given
 * parent, keeping the style and label in package-visible fields.
 */
package com.bradario.archer.menu;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle;
import com.badlogic.gdx.utils.Align;
import com.bradario.archer.Assets;
import com.bradario.archer.util.GameStage;

public final class CenteredLabel {

    LabelStyle background;
    Label label;

    public CenteredLabel(Group parent) {
        background = new LabelStyle(Assets.getInstance().getFont(), Color.BLACK);
        label = new Label("", background);
        label.setAlignment(Align.center);
        // With no alignment argument, the label's bottom-left corner is placed at the stage
        // midpoint.
        label.setPosition(GameStage.halfWidth, GameStage.halfHeight);

        parent.addActor(label);
    }

}

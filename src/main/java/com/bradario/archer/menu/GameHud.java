/*
 * Base HUD group: a Table holds the score label and the aim icon in one row, with a margin after
 * the label, and the group is sized to fit. Subclasses reuse layout, scoreLabel, aimIcon and
 * margin to rearrange it. setScore replaces the label text with the decimal score.
 */
package com.bradario.archer.menu;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.Value.Fixed;
import com.badlogic.gdx.utils.Align;
import com.bradario.archer.Assets;
import com.bradario.archer.util.ScaledImage;
import com.bradario.archer.util.SizedGroup;

public class GameHud extends SizedGroup {

    LabelStyle background;

    public Label scoreLabel;
    public ScaledImage aimIcon;

    public Table layout;

    public float margin = 5f;

    public GameHud() {
        background = new LabelStyle(Assets.getInstance().getSmallFont(), Color.WHITE);
        layout = new Table();
        // The seven-digit placeholder text gives the label a width before the table is packed.
        scoreLabel = new Label("9999999", background);
        scoreLabel.setAlignment(Align.center);
        aimIcon = new ScaledImage("ui_aim.png");

        addActor(layout);

        // Fixed captures the margin value at this moment, so changing margin later does not change
        // this padding.
        layout.add(scoreLabel).padRight(new Fixed(margin));
        layout.add(aimIcon);

        layout.pack();

        sizeToChildren();
    }

    public final void setScore(int score) {
        scoreLabel.setText(String.valueOf(score));
    }
}

/*
 * Shows a yes/no question over the shared dimmer. It is built from a panel, a centred label and
 * two image buttons, all placed around the group's origin. show sets the text and the yes
 * callback, raises the group above its siblings and makes it visible. Either button runs its
 * callback if one is set and then hides the dialog. hide clears onYes but not onNo, so a no
 * callback stays set across later shows.
 */
package com.bradario.archer.dialog;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Align;
import com.bradario.archer.ArcherGame;
import com.bradario.archer.Assets;
import com.bradario.archer.util.ScaledImage;

public final class ShopDialog extends Group {

    LabelStyle backdrop;

    //panel
    ScaledImage panel;
    public Label questionLabel;
    ScaledImage yesButton;
    public ScaledImage noButton;

    public Runnable onYes, onNo;

    public ShopDialog() {
        // White small font, shared by the question label.
        backdrop = new LabelStyle(Assets.getInstance().getSmallFont(), Color.WHITE);

        // Adding the shared dimmer from ArcherGame.instance takes it out of any group that held it
        // before.
        addActor(ArcherGame.instance.dimmer);
        // Centred on the origin, like the panel, so the two line up wherever the dialog is placed.
        ArcherGame.instance.dimmer.setPosition(0, 0, Align.center);

        panel = new ScaledImage("shop_holder.png", 20, 20, 20, 20, 400, 300);
        addActor(panel);
        addActor(questionLabel = new Label("", backdrop));
        addActor(yesButton = new ScaledImage("shop_yes.png"));
        addActor(noButton = new ScaledImage("shop_no.png"));

        panel.setPosition(0, 0, Align.center);

        questionLabel.setAlignment(Align.center);
        // The label is centred a fifth of the panel height above the origin, for example 60 when
        // the panel is 300 high.
        questionLabel.setPosition(0, panel.getHeight() / 5, Align.center);

        // The yes and no buttons are offset by a quarter of the panel width, and no reuses yes's
        // vertical value.
        yesButton.setPosition(panel.getX(Align.right) - panel.getWidth() / 4, -panel.getHeight() / 4, Align.center);
        // For a 400 by 300 panel centred at the origin, yes centres at (100, -75) and no at (-100,
        // -75).
        noButton.setPosition(panel.getX(Align.left) + panel.getWidth() / 4, yesButton.getY(Align.center), Align.center);

        //make them invisible by default
        hide();

        yesButton.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                // A null callback is skipped, but the dialog still hides.
                if (onYes != null) {
                    onYes.run();
                }

                // hide runs after the callback, so a callback that calls show again is hidden at
                // once and its onYes is cleared.
                hide();
            }
        });

        noButton.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                if (onNo != null) {
                    onNo.run();
                }

                hide();
            }
        });

    }

    /**
     * The parameter named yesButton is the yes callback and shadows the field; onNo is left
     * unchanged.
     */
    public final void show(String text, Runnable yesButton) {
        this.onYes = yesButton;
        // scene2d clamps Integer.MAX_VALUE to the last child slot, so the dialog draws above its
        // siblings.
        setZIndex(Integer.MAX_VALUE);
        questionLabel.setText(text);
        setVisible(true);
    }

    public final void hide() {
        onYes = null;
        setVisible(false);
    }

}

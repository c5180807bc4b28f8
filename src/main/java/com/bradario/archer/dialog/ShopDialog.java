package com.bradario.archer.dialog;

import com.badlogic.gdx.f.a.b.f;
import com.badlogic.gdx.f.a.b.g;
import com.badlogic.gdx.f.a.c.e;
import com.bradario.archer.ArcherGame;
import com.bradario.archer.Assets;
import com.bradario.archer.util.ScaledImage;

public final class ShopDialog extends com.badlogic.gdx.f.a.e {

    g backdrop;

    //panel
    ScaledImage panel;
    public f questionLabel;
    ScaledImage yesButton;
    public ScaledImage noButton;

    public Runnable onYes, onNo;

    public ShopDialog() {
        backdrop = new g(Assets.getInstance().getSmallFont(), com.badlogic.gdx.graphics.b.c);

        // ArcherGame.instance must be set before this constructor runs, or this throws
        // NullPointerException.
        b(ArcherGame.instance.overlayStage);
        ArcherGame.instance.overlayStage.a(0, 0, 1);

        panel = new ScaledImage("shop_holder.png", 20, 20, 20, 20, 400, 300);
        b(panel);
        b(questionLabel = new f("", backdrop));
        b(yesButton = new ScaledImage("shop_yes.png"));
        b(noButton = new ScaledImage("shop_no.png"));

        panel.a(0, 0, 1);

        questionLabel.d(1);
        questionLabel.a(0, panel.k_2 / 5, 1);

        // The yes and no buttons are offset by a quarter of panel.j_2, and no reuses yes's
        // vertical value.
        yesButton.a(panel.a(16) - panel.j_2 / 4, -panel.k_2 / 4, 1);
        noButton.a(panel.a(8) + panel.j_2 / 4, yesButton.b(1), 1);

        //make them invisible by default
        hide();

        yesButton.a(new e() {
            @Override
            public void b() {
                // Runs the callback if one is set, then always hides. Because hide clears onYes,
                // it fires at most once per show.
                if (onYes != null) {
                    onYes.run();
                }

                hide();
            }
        });

        noButton.a(new e() {
            @Override
            public void b() {
                // hide never clears onNo, so the callback stays set across later shows.
                if (onNo != null) {
                    onNo.run();
                }

                hide();
            }
        });

    }

    /**
     * This replaces onYes, so passing null makes Yes only hide the dialog.
     */
    public final void show(String text, Runnable yesButton) {
        this.onYes = yesButton;
        c(Integer.MAX_VALUE);
        questionLabel.a(text);
        f_3 = true;
    }

    public final void hide() {
        onYes = null;
        f_3 = false;
    }

}

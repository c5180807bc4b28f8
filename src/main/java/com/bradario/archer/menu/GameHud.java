package com.bradario.archer.menu;

import com.badlogic.gdx.f.a.b.f;
import com.badlogic.gdx.f.a.b.g;
import com.badlogic.gdx.f.a.b.l;
import com.badlogic.gdx.f.a.b.r;
import com.bradario.archer.Assets;
import com.bradario.archer.util.ScaledImage;
import com.bradario.archer.util.SizedGroup;

public class GameHud extends SizedGroup {

    g background;

    public f scoreLabel;
    public ScaledImage aimIcon;

    public l layout;

    public float margin = 5f;

    public GameHud() {
        background = new g(Assets.getInstance().getSmallFont(), com.badlogic.gdx.graphics.b.c);
        layout = new l();
        // The seven-digit placeholder is the text in place when sizeToChildren runs below.
        scoreLabel = new f("9999999", background);
        scoreLabel.d(1);
        aimIcon = new ScaledImage("ui_aim.png");

        b(layout);

        // margin is copied here during construction, so changing the field later does not alter
        // this spacing.
        layout.d(scoreLabel).r = new r(margin);
        layout.d(aimIcon);

        layout.t();

        sizeToChildren();
    }

    /**
     * Shown as plain decimal text, and negative scores keep their minus sign.
     */
    public final void setScore(int score) {
        scoreLabel.a(String.valueOf(score));
    }
}

package com.bradario.archer.menu;

import com.badlogic.gdx.f.a.b.f;
import com.badlogic.gdx.f.a.b.g;
import com.badlogic.gdx.f.a.e;
import com.bradario.archer.Assets;
import com.bradario.archer.util.ScaledImage;
import com.bradario.archer.util.SizedGroup;

/**
 * An element that displays the score.
 */
public final class ScorePanel extends SizedGroup {

    g background;

    f scoreLabel;
    public ScaledImage pointsHolder;

    /**
     * The parent receives this panel last, after its children are placed.
     */
    public ScorePanel(e parent) {
        background = new g(Assets.getInstance().getFont(), com.badlogic.gdx.graphics.b.c);
        scoreLabel = new f("", background);
        scoreLabel.d(1);
        pointsHolder = new ScaledImage("points_holder.png");

        b(pointsHolder);
        b(scoreLabel);


        // This runs after both children are added and before they are placed against this group's
        // a(1) and b(1).
        sizeToChildren();

        scoreLabel.a(a(1), b(1), 1);
        pointsHolder.a(a(1), b(1), 1);

        parent.b(this);
    }


    public final void setScore(int score) {
        scoreLabel.a(String.valueOf(score));
    }
}

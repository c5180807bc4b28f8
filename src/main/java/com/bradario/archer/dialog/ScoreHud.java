/*
 * Rebuilds the inherited GameHud layout as a column, with the aim icon above the score label, then
 * resizes the group and shows the given score.
 */
package com.bradario.archer.dialog;

import com.bradario.archer.menu.GameHud;

public final class ScoreHud extends GameHud {

    public ScoreHud(int score) {
        layout.clearChildren();
        layout.add(aimIcon).pad(margin);
        layout.row();
        layout.add(scoreLabel);
        layout.pack();

        sizeToChildren();

        setScore(score);
    }

}

package com.bradario.archer.dialog;

import com.bradario.archer.menu.GameHud;

public final class ScoreHud extends GameHud {

    public ScoreHud(int score) {
        layout.i();
        // Runs after the GameHud constructor, so layout, aimIcon, scoreLabel and margin already
        // exist here.
        layout.d(aimIcon).a(margin);
        layout.s();
        layout.d(scoreLabel);
        layout.t();

        sizeToChildren();

        setScore(score);
    }

}

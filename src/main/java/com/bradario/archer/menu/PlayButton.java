package com.bradario.archer.menu;

import com.badlogic.gdx.f.a.e;
import com.bradario.archer.util.GameStage;
import com.bradario.archer.util.ScaledImage;

public final class PlayButton extends ScaledImage {

    final MainMenuLayout layout;

    public PlayButton(MainMenuLayout layout, e parent) {
        super("play_mainmenu.png");
        this.layout = layout;

        a(GameStage.halfWidth, GameStage.halfHeight, 1);

        parent.b(this);

        // endless back-and-forth wobble
        a(com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.a(
                com.badlogic.gdx.f.a.a.a.a(5f, 3f, com.badlogic.gdx.math.e.B),
                com.badlogic.gdx.f.a.a.a.a(-5f, 3f, com.badlogic.gdx.math.e.B))));
    }


}

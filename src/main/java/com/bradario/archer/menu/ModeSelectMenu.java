package com.bradario.archer.menu;

import com.badlogic.gdx.f.a.b.o;
import com.badlogic.gdx.f.a.b.p;
import com.badlogic.gdx.f.a.e;
import com.bradario.archer.Assets;
import com.bradario.archer.util.GameStage;
import com.bradario.archer.util.MathUtil;
import com.bradario.archer.util.ScaledImage;

public final class ModeSelectMenu extends e {

    com.badlogic.gdx.f.a.c.g lightBackground = MathUtil.createSwatch(com.badlogic.gdx.graphics.b.t, 10f, 10f).r;
    com.badlogic.gdx.f.a.c.g darkBackground = MathUtil.createSwatch(com.badlogic.gdx.graphics.b.c, 10f, 10f).r;

    p labelStyle = new p(Assets.getInstance().getSmallFont());

    public o onePlayerButton;
    public o onlineButton;

    private ScaledImage onePlayerBackground;
    private ScaledImage onlineBackground;

    public ModeSelectMenu() {
        // This is set before createButton so both buttons are built with it.
        labelStyle.n = com.badlogic.gdx.graphics.b.c;

        onePlayerButton = createButton("ONE PLAYER", GameStage.halfWidth, GameStage.halfHeight + 70f);
        onlineButton = createButton("ONLINE", GameStage.halfWidth, GameStage.halfHeight - 70f);

        // Both backgrounds are sized from onePlayerButton, so the online background matches it
        // even if the online button differs.
        onePlayerBackground = new ScaledImage("textbutton_holder.png", 10, 10, 10, 10,
                onePlayerButton.j_2, onePlayerButton.k_2 * 1.3f);

        onePlayerBackground.a(onePlayerButton.a(1), onePlayerButton.b(1), 1);

        onlineBackground = new ScaledImage("textbutton_holder.png", 10, 10, 10, 10,
                onePlayerButton.j_2, onePlayerButton.k_2 * 1.3f);

        onlineBackground.a(onlineButton.a(1), onlineButton.b(1), 1);

        // A single colour object, black at 50% alpha, is passed to both backgrounds.
        com.badlogic.gdx.graphics.b color = new com.badlogic.gdx.graphics.b(0, 0, 0, .5f);

        onePlayerBackground.a(color);
        onlineBackground.a(color);

        // Backgrounds are passed before the buttons, so keep this call order.
        b(onePlayerBackground);
        b(onlineBackground);
        b(onePlayerButton);
        b(onlineButton);

    }

    private o createButton(String name, float x1, float y1) {
        o button = new o(name, labelStyle);
        // Doubles the button's own j_2 and k_2, for example 60 by 20 becomes 120 by 40.
        button.c(button.j_2 * 2, button.k_2 * 2);
        button.a(x1, y1, 1);
        return button;
    }

}

/*
 * Builds a two-choice mode screen, with ONE PLAYER 70 above and ONLINE 70 below the stage
 * midpoint. Each choice is a TextButton with white small text over a half-transparent black holder
 * image. The holders are added before the buttons so they draw behind them. Both holders take
 * their size from the one-player button.
 */
package com.bradario.archer.menu;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton.TextButtonStyle;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.utils.Align;
import com.bradario.archer.Assets;
import com.bradario.archer.util.GameStage;
import com.bradario.archer.util.MathUtil;
import com.bradario.archer.util.ScaledImage;

public final class ModeSelectMenu extends Group {

    Drawable lightBackground = MathUtil.createSwatch(Color.LIGHT_GRAY, 10f, 10f).getDrawable();
    Drawable darkBackground = MathUtil.createSwatch(Color.WHITE, 10f, 10f).getDrawable();

    /**
     * Up, down and checked drawables are null, so the buttons draw only their text and the holder
     * images supply the look.
     */
    TextButtonStyle labelStyle = new TextButtonStyle(null, null, null, Assets.getInstance().getSmallFont());

    public TextButton onePlayerButton;
    public TextButton onlineButton;

    private ScaledImage onePlayerBackground;
    private ScaledImage onlineBackground;

    public ModeSelectMenu() {
        // Set before createButton builds the buttons from this shared style.
        labelStyle.fontColor = Color.WHITE;

        onePlayerButton = createButton("ONE PLAYER", GameStage.halfWidth, GameStage.halfHeight + 70f);
        onlineButton = createButton("ONLINE", GameStage.halfWidth, GameStage.halfHeight - 70f);

        // The holder matches the button's width and is 1.3 times its height; for example, a 120 by
        // 40 button gets a 120 by 52 holder.
        onePlayerBackground = new ScaledImage("textbutton_holder.png", 10, 10, 10, 10,
                onePlayerButton.getWidth(), onePlayerButton.getHeight() * 1.3f);

        onePlayerBackground.setPosition(onePlayerButton.getX(Align.center), onePlayerButton.getY(Align.center), Align.center);

        // This also uses the one-player button's size, so both holders are the same size.
        onlineBackground = new ScaledImage("textbutton_holder.png", 10, 10, 10, 10,
                onePlayerButton.getWidth(), onePlayerButton.getHeight() * 1.3f);

        onlineBackground.setPosition(onlineButton.getX(Align.center), onlineButton.getY(Align.center), Align.center);

        // Actor.setColor copies the values, so the two holders do not share this instance.
        Color color = new Color(0, 0, 0, .5f);

        onePlayerBackground.setColor(color);
        onlineBackground.setColor(color);

        // Order sets drawing order: holders first, then the buttons over them.
        addActor(onePlayerBackground);
        addActor(onlineBackground);
        addActor(onePlayerButton);
        addActor(onlineButton);

    }

    private TextButton createButton(String name, float x1, float y1) {
        // The button starts at its preferred size from the label text, which the next line
        // doubles.
        TextButton button = new TextButton(name, labelStyle);
        // Doubles the button's own width and height, for example 60 by 20 becomes 120 by 40.
        button.setSize(button.getWidth() * 2, button.getHeight() * 2);
        // Centring after the resize keeps the doubled button centred on (x1, y1).
        button.setPosition(x1, y1, Align.center);
        return button;
    }

}

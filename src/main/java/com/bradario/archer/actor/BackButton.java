/*
 * Builds a full-width background image centred on the stage, using a randomly numbered image name
 * that is chosen once and cached in backName.
 */
package com.bradario.archer.actor;

import com.badlogic.gdx.utils.Align;
import com.bradario.archer.util.GameStage;
import com.bradario.archer.util.MathUtil;
import com.bradario.archer.util.ScaledImage;

//Scaled to the world width and centred on the stage
public final class BackButton extends ScaledImage {
    static String backName = "";

    private BackButton(String name) {
        super(name);
    }

    public static BackButton create() {
        if (backName == "") {
            chooseBackName();
        }
        BackButton sprite = new BackButton(backName);
        // One uniform scale keeps the aspect ratio: a 240-pixel-wide image on a 480-wide world
        // gives s = 2.
        float s = GameStage.worldWidth / sprite.getWidth();
        sprite.setSize(sprite.getWidth() * s, sprite.getHeight() * s);
        sprite.setPosition(GameStage.halfWidth, GameStage.halfHeight, Align.center);
        return sprite;
    }

    public static void chooseBackName() {
        backName = "back" + MathUtil.randomInt(0, 1) + ".png";
    }
}

/*
 * Main-menu sound image centred 225 right of and 135 below the stage midpoint. setSoundOn switches
 * its drawable between an on icon and an off icon loaded at construction. The two icon images only
 * hold those drawables.
 */
package com.bradario.archer.menu;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.utils.Align;
import com.bradario.archer.util.GameStage;
import com.bradario.archer.util.ScaledImage;

public final class SoundButton extends ScaledImage {

    final MainMenuLayout layout;

    ScaledImage soundOnIcon, soundOffIcon;

    public SoundButton(MainMenuLayout layout, Group parent) {
        // Starts with the same image as the on icon, so the initial look matches setSoundOn(true).
        super("sound_mainmenu.png");

        soundOnIcon = new ScaledImage("sound_mainmenu.png");
        soundOffIcon = new ScaledImage("sound_off_mainmenu.png");

        this.layout = layout;

        setPosition(GameStage.halfWidth + 225f, GameStage.halfHeight - 135f, Align.center);

        parent.addActor(this);
    }

    public final void setSoundOn(boolean soundOn){
        if(soundOn){
            // Copies the drawable of the chosen icon, and this class never passes either icon to a
            // parent.
            setDrawable(soundOnIcon.getDrawable());
        }else{
            setDrawable(soundOffIcon.getDrawable());
        }
    }


}

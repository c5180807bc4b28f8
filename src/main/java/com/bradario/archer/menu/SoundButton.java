package com.bradario.archer.menu;

import com.badlogic.gdx.f.a.e;
import com.bradario.archer.util.GameStage;
import com.bradario.archer.util.ScaledImage;

public final class SoundButton extends ScaledImage {

    final MainMenuLayout layout;

    ScaledImage soundOnIcon, soundOffIcon;

    public SoundButton(MainMenuLayout layout, e parent) {
        super("sound_mainmenu.png");

        // The extra image with the same file lets setSoundOn restore the on look after switching
        // to off.
        soundOnIcon = new ScaledImage("sound_mainmenu.png");
        soundOffIcon = new ScaledImage("sound_off_mainmenu.png");

        this.layout = layout;

        a(GameStage.halfWidth + 225f, GameStage.halfHeight - 135f, 1);

        parent.b(this);
    }

    public final void setSoundOn(boolean soundOn){
        if(soundOn){
            // Copies the r field of the chosen icon, and this class never passes either icon to a
            // parent.
            a(soundOnIcon.r);
        }else{
            a(soundOffIcon.r);
        }
    }


}

/*
 * Shows an alarm image whose alpha pulses forever between 0.2 and 1, using MathUtil.bounce.
 */
package com.bradario.archer.actor;

import com.bradario.archer.util.MathUtil;
import com.bradario.archer.util.ScaledImage;

public final class Alarm extends ScaledImage {

    public Alarm() {
        super("alarm.png");
        MathUtil.bounce(this);
    }
}

package com.bradario.archer.dialog;

import com.badlogic.gdx.utils.a_2;
import com.badlogic.gdx.utils.q;
import com.bradario.archer.GamePrefs;
import com.bradario.archer.util.XorCodec;

public final class Settings {

    /**
     * These are stored encoded with XorCodec.xorInt, so always read them through getLimit, which
     * decodes.
     */
    public int[] limits = new int[]{
            XorCodec.xorInt(999999999),
            XorCodec.xorInt(20),
            XorCodec.xorInt(40)
    };

    public a_2<Boolean> flags = new a_2<>(new Boolean[]{
            true,
            false,
            false
    });


    public Settings() {
        // load
        String savedFlags = GamePrefs.shopItems.getValue();

        a_2<Boolean> decoded = null;

        // Any exception while decoding or parsing leaves decoded null, so the defaults above stay.
        try {
            savedFlags = XorCodec.unxorString(savedFlags);
            decoded = new q().a(a_2.class, Boolean.class, savedFlags);
        } catch (Exception ignored) {
        }

        if (decoded != null) {
            for (int i = 0; i < decoded.b; i++) {
                flags.a(i, decoded.a(i));
            }
        }
    }

    public final boolean isEnabled(int id) {
        return flags.a(id);
    }

    /**
     * The id must be 0 to 2, or the array access throws ArrayIndexOutOfBoundsException.
     */
    public final int getLimit(int id) {
        return XorCodec.unxorInt(limits[id]);
    }
}

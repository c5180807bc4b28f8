/*
 * Holds shop limits and on/off flags, and loads the saved flags from GamePrefs when constructed.
 * Limits are stored encoded through XorCodec and are decoded on each read. Flags start as true,
 * false, false and are overwritten by index from the saved JSON array of booleans. Any failure
 * while decoding or parsing is swallowed and leaves the defaults.
 */
package com.bradario.archer.dialog;

import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Json;
import com.bradario.archer.GamePrefs;
import com.bradario.archer.util.XorCodec;

public final class Settings {

    public int[] limits = new int[]{
            XorCodec.xorInt(999999999),
            XorCodec.xorInt(20),
            XorCodec.xorInt(40)
    };

    public Array<Boolean> flags = new Array<>(new Boolean[]{
            true,
            false,
            false
    });


    public Settings() {
        // load
        String savedFlags = GamePrefs.shopItems.getValue();

        Array<Boolean> decoded = null;

        try {
            savedFlags = XorCodec.unxorString(savedFlags);
            decoded = new Json().fromJson(Array.class, Boolean.class, savedFlags);
        } catch (Exception ignored) {
        }

        if (decoded != null) {
            // Only the first decoded.size flags are replaced, so a shorter save keeps the
            // remaining defaults.
            for (int i = 0; i < decoded.size; i++) {
                flags.set(i, decoded.get(i));
            }
        }
    }

    public final boolean isEnabled(int id) {
        // id indexes flags directly; with the defaults, 0 is true and 1 and 2 are false.
        return flags.get(id);
    }

    public final int getLimit(int id) {
        // Decodes the stored value on each call, so getLimit(1) returns 20.
        return XorCodec.unxorInt(limits[id]);
    }
}

/*
 * Integer setting stored in GamePrefs.data as text made by XorCodec.toXorString and read back
 * through parseXorInt; a missing key is set to 0 on construction.
 */
package com.bradario.archer;

import com.bradario.archer.util.XorCodec;

public final class IntPref {
    String key;

    public IntPref(String key) {
        this.key = key;
        if (!GamePrefs.data.containsKey(key)) {
            setValue(0);
        }
    }

    private String getRaw() {
        return GamePrefs.data.get(key);
    }

    public int getValue() {
        return XorCodec.parseXorInt(GamePrefs.data.get(key));
    }

    public void setValue(int value) {
        GamePrefs.data.put(key, XorCodec.toXorString(value));
    }

    public String toString() {
        return "{" + key + " enc:" + getValue() + " dec:" + getRaw() + "}";
    }
}

/*
 * Boolean setting kept as text in GamePrefs.data under its key; construction writes true for a
 * missing key, so GamePrefs.load must run first.
 */
package com.bradario.archer;

public final class BooleanPref {
    String key;

    public BooleanPref(String key) {
        this.key = key;
        if (!GamePrefs.data.containsKey(key)) {
            setValue(true);
        }
    }

    public void setValue(boolean value) {
        GamePrefs.data.put(key, String.valueOf(value));
    }

    public boolean getValue() {
        return Boolean.valueOf(GamePrefs.data.get(key));
    }

    public String toString() {
        return "{" + key + ":" + getValue() + "}";
    }
}

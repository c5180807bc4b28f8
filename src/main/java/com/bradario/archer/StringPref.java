/*
 * String setting read and written directly in GamePrefs.data; the default is stored only when the
 * key is absent.
 */
package com.bradario.archer;

public final class StringPref {
    String key;

    public StringPref(String key, String defaultValue) {
        this.key = key;
        if (!GamePrefs.data.containsKey(key)) {
            setValue(defaultValue);
        }
    }

    public String getValue() {
        return GamePrefs.data.get(key);
    }

    public void setValue(String value) {
        GamePrefs.data.put(key, value);
    }

    public String toString() {
        return "{" + key + ":" + getValue() + "}";
    }
}

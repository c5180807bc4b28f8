/*
 * Holds every setting in one string map that is persisted as a single JSON entry, passed through
 * XorCodec, under the key DATA of the libGDX Preferences store. load must run before any pref
 * object is built or read, since each pref reads and writes the static data map directly; save
 * writes the whole map back and flushes it.
 */
package com.bradario.archer;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.utils.Json;
import com.badlogic.gdx.utils.ObjectMap;
import com.bradario.archer.util.MathUtil;
import com.bradario.archer.util.XorCodec;

public final class GamePrefs {
    static Preferences prefs;
    static ObjectMap<String, String> data;
    static String prefName = "GAME_PREF";
    //max points
    public static IntPref bestPoints;
    public static IntPref aimPoints;
    public static BooleanPref archerSide;
    public static BooleanPref soundOn;
    public static StringPref heroSkin;
    public static StringPref shopItems;

    private static BooleanPref newBoolPref(String name) {
        return new BooleanPref(name);
    }

    private static StringPref newStringPref(String name, String defaltValue) {
        return new StringPref(name, defaltValue);
    }

    private static IntPref newIntPref(String name) {
        return new IntPref(name);
    }

    public static void load() {
        Json json = new Json();

        if (prefs == null) {
            prefs = Gdx.app.getPreferences(prefName);
        }
        String dataString = prefs.getString("DATA", "");
        if (dataString != "") {
            try {
                // A string that fails to decode or parse is swallowed, and on first load data
                // stays null, so the store starts empty.
                data = json.fromJson(ObjectMap.class, String.class, XorCodec.unxorString(dataString));
            } catch (Exception e) {
            }
        }
        if (data == null) {
            MathUtil.log("[Info] bad saves or first load");
            data = new ObjectMap<>();
        }
        // Each pref fills in its default only for a key the map lacks, so loaded values are kept.
        bestPoints = newIntPref("BEST_POINTS");
        aimPoints = newIntPref("AIM_POINTS");
        archerSide = newBoolPref("ARCHER_SIDE");
        soundOn = newBoolPref("SOUND_ON");
        heroSkin = newStringPref("HERO_SKIN", "");
        shopItems = newStringPref("SHOP_ITEMS", "");
    }

    public static void save() {
        String dataString = XorCodec.xorString(new Json().toJson(data));
        prefs.putString("DATA", dataString);
        prefs.flush();
    }
}

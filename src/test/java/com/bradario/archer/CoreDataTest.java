/*
 * Runs the whole game headless through TestApp, with preferences in a temporary folder for each
 * test. start() clears the static GamePrefs state before building a new ArcherGame, which acts as
 * a fresh process reading what earlier saves wrote. The tests check four things: that six settings
 * round-trip through the single encoded DATA string, that an unreadable save falls back to
 * defaults, that a hero skin and shop flags come back, and that sounds obey the sound setting and
 * a play limit.
 */
package com.bradario.archer;

import static org.junit.Assert.*;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.utils.Json;
import com.badlogic.gdx.utils.ObjectMap;
import com.bradario.archer.dialog.Settings;
import com.bradario.archer.netgame.SplashScreen;
import com.bradario.archer.util.XorCodec;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** Saved settings, the save-data codec, skins and sound, through ArcherGame on the headless backend. */
public class CoreDataTest {
    @Rule public TemporaryFolder prefsDir = new TemporaryFolder();

    @Before
    public void usePrefsDir() {
        // Set before each test so TestApp.getPreferences opens files under this test's own folder.
        System.setProperty("archer.prefs.dir", prefsDir.getRoot().getPath());
    }

    /** A new game process: ArcherGame.create() loads the saved settings from the folder. */
    static TestApp start() {
        // Clearing the cached prefs and data forces ArcherGame.create to load from the file again,
        // as a new process would.
        GamePrefs.prefs = null;
        GamePrefs.data = null;
        return new TestApp(new ArcherGame(null), 800, 480);
    }

    static void frames(TestApp app, int n) {
        // Each frame passes 1/60 s as the delta.
        for (int i = 0; i < n; i++) app.frame(1 / 60f);
    }

    @Test
    public void allSixSettingsSurviveSaveAndAFreshLoad() {
        start();
        GamePrefs.bestPoints.setValue(42);
        GamePrefs.aimPoints.setValue(17);
        GamePrefs.archerSide.setValue(false);
        GamePrefs.soundOn.setValue(false);
        GamePrefs.heroSkin.setValue("{skin}");
        GamePrefs.shopItems.setValue("flags");
        GamePrefs.save();

        // The save is one encoded string under DATA in GAME_PREF, so key names must not appear in
        // plain text; decoding it gives a JSON map holding every value as a string.
        String stored = Gdx.app.getPreferences("GAME_PREF").getString("DATA", "");
        assertFalse(stored.contains("SOUND_ON"));
        ObjectMap<String, String> map = new Json().fromJson(ObjectMap.class, String.class, XorCodec.unxorString(stored));
        assertEquals("false", map.get("SOUND_ON"));

        // The second start reloads from the file, so these values must have come from disk rather
        // than from the static fields.
        start();
        assertEquals(42, GamePrefs.bestPoints.getValue());
        assertEquals(17, GamePrefs.aimPoints.getValue());
        assertFalse(GamePrefs.archerSide.getValue());
        assertFalse(GamePrefs.soundOn.getValue());
        assertEquals("{skin}", GamePrefs.heroSkin.getValue());
        assertEquals("flags", GamePrefs.shopItems.getValue());
    }

    @Test
    public void unreadableDataFallsBackToTheDefaults() {
        start();
        Preferences prefs = Gdx.app.getPreferences("GAME_PREF");
        // Not a valid encoded save: loading must not fail, and all six settings fall back to their
        // defaults.
        prefs.putString("DATA", "%% not a save %%");
        prefs.flush();

        start();
        assertEquals(0, GamePrefs.bestPoints.getValue());
        assertEquals(0, GamePrefs.aimPoints.getValue());
        assertTrue(GamePrefs.archerSide.getValue());
        assertTrue(GamePrefs.soundOn.getValue());
        assertEquals("", GamePrefs.heroSkin.getValue());
        assertEquals("", GamePrefs.shopItems.getValue());
    }

    @Test
    public void savedHeroSkinAndShopFlagsComeBack() {
        start();
        // Nine skin part values; the equality check after reloading compares the rebuilt SkinId
        // with this one.
        SkinId skin = new SkinId(1, 0, 1, 1, 0, 1, 1, 0, 0);
        Settings shop = new Settings();
        shop.flags.set(2, true);
        // As SaveAndExitTask and SkinShopScreen.saveSkin store them.
        GamePrefs.heroSkin.setValue(new Json().toJson(skin));
        // The flags are JSON-encoded and then XOR-encoded, and this string then sits inside the
        // DATA save, which is itself encoded.
        GamePrefs.shopItems.setValue(XorCodec.xorString(new Json().toJson(shop.flags)));
        GamePrefs.save();

        start();
        assertEquals(skin, SkinId.fromJson(GamePrefs.heroSkin.getValue()));
        // A new Settings is expected to pick the flags up from the reloaded GamePrefs, showing
        // slots 0 and 2 on and slot 1 off.
        Settings loaded = new Settings();
        assertTrue(loaded.isEnabled(0));
        assertFalse(loaded.isEnabled(1));
        assertTrue(loaded.isEnabled(2));
    }

    @Test
    public void soundOffStartsNothingSoundOnPlaysFiveUntilTheCooldownResets() {
        TestApp app = start();
        GamePrefs.soundOn.setValue(false);
        // Steps up to 600 frames until the splash finishes, then 70 more, so the sound manager and
        // its sounds exist.
        for (int i = 0; i < 600 && !SplashScreen.finished; i++) frames(app, 1);
        frames(app, 70);
        SoundManager sounds = SoundManager.getInstance();
        SpatialSound click = sounds.soundsByName.get("click");
        // Stopped first so the playMusic calls below start from a known silent state.
        sounds.music.stop();

        sounds.playMusic();
        assertFalse(sounds.music.sound.isPlaying());
        // With sound off, play returns false and the music stays stopped.
        assertFalse(click.play(0));

        GamePrefs.soundOn.setValue(true);
        sounds.playMusic();
        assertTrue(sounds.music.sound.isPlaying());
        // Five plays succeed in a row and the sixth is refused; after 70 more frames (about 1.2 s
        // at 1/60 s each) the limit has reset.
        for (int i = 0; i < 5; i++) assertTrue(click.play(0));
        assertFalse(click.play(0));
        frames(app, 70);
        assertTrue(click.play(0));
    }
}

/*
 * Lazily creates one shared manager that builds named SpatialSound effects and two MusicTracks,
 * each given this manager. Music and the bird ambience take turns: playMusic stops the ambience
 * and starts the music, and stopMusic does the reverse. A count of active sounds is compared with
 * MAX_CONCURRENT by hasSlot and reset to zero whenever a Cooldown fires. Assets are fetched by
 * name from the shared Assets manager.
 */
package com.bradario.archer;

import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.utils.ObjectMap;
import com.bradario.archer.util.Callback;
import com.bradario.archer.util.Cooldown;

/**
 * Sound effect and music playback manager
 */
public final class SoundManager {
    private static float defaultVolume = 0.3F;
    private static float defaultMusicVolume = 0.4F;
    /**
     * hasSlot is true only while activeCount is below 5, that is, for counts 0 through 4.
     */
    static int MAX_CONCURRENT = 5;
    int activeCount = 0;
    ObjectMap<String, SpatialSound> soundsByName = new ObjectMap<String, SpatialSound>();
    private static SoundManager instance = null;
    private SpatialSound bowShootSound;
    private SpatialSound gruntSound;
    private SpatialSound healSound;
    private SpatialSound clickSound;
    private SpatialSound gameOverSound;
    private SpatialSound hoverSound;
    private SpatialSound nyanSound;
    public MusicTrack music;
    private MusicTrack ambience;

    // Cooldown to limit concurrent sound playback
    Cooldown player = new Cooldown(1.0F, new Callback() {
        @Override
        public final void onFire() {
            // Clearing the count when the cooldown fires makes all five slots free again for
            // hasSlot.
            activeCount = 0;
        }
    });

    private SoundManager() {
        instance = this;
        // The bow shot passes 0.1 where the other effects pass defaultVolume; the three numbers go
        // to SpatialSound as they stand.
        this.bowShootSound = this.createSound("bow_shoot1", 0.1F, 0.5F, 2.0F);
        this.gruntSound = this.createSound("grunt1", defaultVolume, 0.5F, 2.0F);
        this.healSound = this.createSound("heal", defaultVolume, 1.0F, 1.1F);
        this.clickSound = this.createSound("click", defaultVolume, 1.0F, 1.0F);
        this.gameOverSound = this.createSound("gameover1", defaultVolume, 1.0F, 1.1F);
        this.hoverSound = this.createSound("hover", defaultVolume, 1.0F, 1.1F);
        this.nyanSound = this.createSound("nyan", defaultVolume, 1.0F, 1.1F);
        this.music = this.createMusic("music");
        this.ambience = this.createMusic("birds_back");
    }

    // Fetches a loaded sound asset by name
    static Sound loadSound(String name) {
        Assets assets = Assets.getInstance();
        // The name gets Assets.soundDir in front and no extension, so it must match the key the
        // asset was loaded under.
        return assets.manager.get(assets.soundDir + name, Sound.class);
    }

    private SpatialSound createSound(String name, float pitch, float min, float max) {
        return new SpatialSound(this, name, pitch, min, max);
    }

    public static SoundManager getInstance() {
        if (instance == null) {
            // Created on the first call. The constructor also stores itself in instance, so later
            // calls return that same object.
            instance = new SoundManager();
        }
        return instance;
    }

    // Fetches a loaded music asset by name
    static Music loadMusic(String name) {
        Assets assets = Assets.getInstance();
        // AssetManager.get throws if nothing is loaded under this key yet, so loading must finish
        // before the first music lookup.
        return assets.manager.get(assets.soundDir + name, Music.class);
    }

    private MusicTrack createMusic(String filename) {
        return new MusicTrack(this, filename);
    }

    static boolean hasSlot(SoundManager manager) {
        return manager.activeCount < MAX_CONCURRENT;
    }

    static boolean isSoundOn() {
        return GamePrefs.soundOn.getValue();
    }

    public final void setBowShootVolume(float volume) {
        this.bowShootSound.play(volume);
    }

    public final void playMusic() {
        // Stopping the ambience first keeps the two tracks from sounding at once.
        this.ambience.stop();
        this.music.tryPlay();
    }

    public final void setGruntVolume(float volume) {
        this.gruntSound.play(volume);
    }

    public final void stopMusic() {
        this.music.stop();
        this.ambience.tryPlay();
    }

    public final void setHoverVolume(float volume) {
        this.hoverSound.play(volume);
    }

    public final void playHeal() {
        // Passes 0.0F to play, as the other one-shot effects below do.
        this.healSound.play(0.0F);
    }

    public final void playClick() {
        this.clickSound.play(0.0F);
    }

    public final void playGameOver() {
        this.gameOverSound.play(0.0F);
    }

    public final void playNyan() {
        this.nyanSound.play(0.0F);
    }
}

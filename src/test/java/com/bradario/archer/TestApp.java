/*
 * Builds a HeadlessApplication whose own loop never renders. It then replaces Gdx.gl, graphics,
 * audio and input with proxies and a mock before calling the game's create, so everything the game
 * touches during create already exists. Tests drive it with frame, which sets the delta that
 * graphics reports, runs posted runnables and renders once. The touch and key helpers call
 * whichever processor the game last registered through Gdx.input. Preferences are cached per name
 * and backed by files in the configured folder.
 */
package com.bradario.archer;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Audio;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.backends.headless.HeadlessApplicationConfiguration;
import com.badlogic.gdx.backends.headless.HeadlessPreferences;
import com.badlogic.gdx.backends.headless.mock.graphics.MockGraphics;
import com.badlogic.gdx.graphics.GL20;
import java.io.File;
import java.lang.reflect.Proxy;
import java.nio.IntBuffer;
import java.util.HashMap;
import java.util.Map;

/**
 * The game on libGDX's headless backend, stepped frame by frame from the test's thread: a screen of
 * the given size, a silent GL that compiles every shader, silent audio, touches handed to the input processor,
 * and preferences in the folder that archer.prefs.dir names.
 */
public class TestApp extends HeadlessApplication {
    public final ArcherGame game;
    final Map<String, Preferences> prefs = new HashMap<>();
    InputProcessor processor;
    float delta;

    public TestApp(ArcherGame game, final int width, final int height) {
        // The backend gets an empty listener; the real game is created and rendered by hand in
        // this class.
        super(new ApplicationAdapter() {}, config());
        this.game = game;
        // Assigned after the super call, so these replace whatever the backend installed.
        Gdx.gl = Gdx.gl20 = silent(GL20.class);
        Gdx.graphics = new MockGraphics() {
            public int getWidth() { return width; }
            public int getHeight() { return height; }
            // The delta comes from the last frame call, so game code sees the step the test chose.
            public float getDeltaTime() { return delta; }
        };
        // newMusic gets a track that remembers its play state, methods returning an interface get
        // a silent proxy of it, and all others get zero().
        Gdx.audio = (Audio) Proxy.newProxyInstance(Audio.class.getClassLoader(), new Class<?>[]{Audio.class}, (p, m, a) ->
                m.getName().equals("newMusic") ? music() : m.getReturnType().isInterface() ? silent(m.getReturnType()) : zero(m.getReturnType()));
        Gdx.input = (Input) Proxy.newProxyInstance(Input.class.getClassLoader(), new Class<?>[]{Input.class}, (p, m, a) -> {
            // Records the processor the game installs, so getInputProcessor and the touch helpers
            // use it.
            if (m.getName().equals("setInputProcessor")) processor = (InputProcessor) a[0];
            return m.getName().equals("getInputProcessor") ? processor : zero(m.getReturnType());
        });
        // Called by hand, only after every Gdx field above is in place.
        game.create();
    }

    static HeadlessApplicationConfiguration config() {
        HeadlessApplicationConfiguration config = new HeadlessApplicationConfiguration();
        config.updatesPerSecond = -1; // the backend's own loop never renders: the test steps the frames
        return config;
    }

    @SuppressWarnings("unchecked")
    static <T> T silent(Class<T> type) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (p, m, a) -> {
            // Shader compile and program link queries write 1 (success) into the buffer, and any
            // other queried parameter gets 0, so shader setup sees working shaders.
            if (m.getName().equals("glGetShaderiv") || m.getName().equals("glGetProgramiv")) {
                int pname = (Integer) a[1];
                ((IntBuffer) a[2]).put(0, pname == GL20.GL_COMPILE_STATUS || pname == GL20.GL_LINK_STATUS ? 1 : 0);
            }
            // Every int result is 1, so calls that return handles or counts give non-zero values;
            // other return types get zero().
            return m.getReturnType() == int.class ? 1 : zero(m.getReturnType());
        });
    }

    /** A silent music track that keeps its playing state. */
    static Music music() {
        // A one-element array, so the lambda can change the flag.
        boolean[] playing = {false};
        return (Music) Proxy.newProxyInstance(Music.class.getClassLoader(), new Class<?>[]{Music.class}, (p, m, a) -> {
            // play sets the flag true, while stop and pause set it false.
            if (m.getName().equals("play") || m.getName().equals("stop") || m.getName().equals("pause")) playing[0] = m.getName().equals("play");
            return m.getName().equals("isPlaying") ? playing[0] : zero(m.getReturnType());
        });
    }

    /**
     * Default return value for proxied methods by type: false, 0, 0L, 0f, an empty string, or null
     * for any other type.
     */
    static Object zero(Class<?> type) {
        if (type == boolean.class) return false;
        if (type == int.class) return 0;
        if (type == long.class) return 0L;
        if (type == float.class) return 0f;
        return type == String.class ? "" : null;
    }

    @Override
    public Preferences getPreferences(String name) {
        // One Preferences object per name, cached, so repeated lookups share unsaved values;
        // clearing prefs makes the next lookup re-read the file at folder/name.
        return prefs.computeIfAbsent(name, n -> new HeadlessPreferences(Gdx.files.absolute(
                new File(System.getProperty("archer.prefs.dir", "prefs"), n).getAbsolutePath())));
    }

    public void frame(float seconds) {
        delta = seconds;
        // While assets are still loading, each frame sleeps 2 ms of real time so the loader's
        // thread can make progress.
        if (Assets.instance != null && !Assets.instance.manager.isFinished()) {
            try {
                Thread.sleep(2); // the manager loads on its own thread: give it real time
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        // Runnables posted with postRunnable run before render, as in the backend's own loop.
        executeRunnables();
        game.render();
    }

    public void touchDown(int x, int y) {
        // Touches made before any processor is set are dropped.
        if (processor != null) processor.touchDown(x, y, 0, Input.Buttons.LEFT);
    }

    public void touchDragged(int x, int y) {
        if (processor != null) processor.touchDragged(x, y, 0);
    }

    public void touchUp(int x, int y) {
        if (processor != null) processor.touchUp(x, y, 0, Input.Buttons.LEFT);
    }

    public void keyDown(int keycode) {
        if (processor != null) processor.keyDown(keycode);
    }
}

/*
 * Runs the desktop build. main configures and starts the libGDX window on the main thread, while a
 * daemon thread reads standard input and posts each parsed command to the game's render thread.
 * There the command is replayed on whatever input processor is set at that moment. The reader
 * waits until Gdx.app exists before posting, and asks the app to exit when input ends, fails or
 * says quit.
 */
package com.bradario.archer.desktop;

import com.badlogic.gdx.Files;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;
import com.bradario.archer.ArcherGame;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * Starts the game in a 1280x720 window. Standard input stands in for the touch screen, one command
 * a line: down X Y, drag X Y, up X Y (screen pixels, origin top-left), key CODE, quit.
 */
public final class Launcher {

    public static void main(String[] args) {
        Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
        config.setTitle("Archer");
        config.setWindowedMode(1280, 720);
        config.setResizable(false);
        config.setForegroundFPS(60);
        // Preferences go under the folder named by the archer.prefs.dir property, defaulting to
        // prefs, as a local path; TestApp reads the same property.
        config.setPreferencesConfig(System.getProperty("archer.prefs.dir", "prefs"), Files.FileType.Local);
        Thread input = new Thread(Launcher::readCommands, "input");
        // Daemon, so a reader blocked on readLine does not keep the JVM alive after the window
        // closes.
        input.setDaemon(true);
        input.start();
        // The LWJGL3 application constructor runs the game loop and returns only once the window
        // closes, so System.exit follows the end of the game.
        new Lwjgl3Application(new ArcherGame(new Platform()), config);
        System.exit(0);
    }

    static void readCommands() {
        try (BufferedReader in = new BufferedReader(new InputStreamReader(System.in))) {
            String line;
            while ((line = in.readLine()) != null) {
                final String[] w = line.trim().split("\\s+");
                if (w[0].equals("quit")) break;
                while (Gdx.app == null) Thread.sleep(10);
                // Touches are replayed on the render thread, where input handlers normally run; w
                // is final so the runnable can capture it.
                Gdx.app.postRunnable(new Runnable() {
                    @Override
                    public void run() {
                        InputProcessor p = Gdx.input.getInputProcessor();
                        // With no processor set at that moment, the command is dropped.
                        if (p == null) return;
                        switch (w[0]) {
                            // Pointer 0 and the left button, as a single touch would arrive.
                            case "down": p.touchDown(Integer.parseInt(w[1]), Integer.parseInt(w[2]), 0, Input.Buttons.LEFT); break;
                            case "drag": p.touchDragged(Integer.parseInt(w[1]), Integer.parseInt(w[2]), 0); break;
                            case "up": p.touchUp(Integer.parseInt(w[1]), Integer.parseInt(w[2]), 0, Input.Buttons.LEFT); break;
                            case "key": p.keyDown(Integer.parseInt(w[1])); break;
                            default: System.out.println("unknown command: " + String.join(" ", w));
                        }
                    }
                });
            }
        } catch (IOException | InterruptedException e) {
            System.out.println("input: " + e.getMessage());
        }
        while (Gdx.app == null) Thread.yield();
        Gdx.app.exit();
    }
}

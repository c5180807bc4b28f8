package com.bradario.archer.desktop;

import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.bradario.archer.ArcherGame;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * Starts the game on the stand-in application. Standard input stands in for the touch screen, one
 * command a line: down X Y, drag X Y, up X Y (screen pixels, origin top-left), key CODE, quit.
 */
public final class Launcher {

    public static void main(String[] args) {
        final HeadlessApplication app = new HeadlessApplication(new ArcherGame(new Platform()), 1280, 720);
        Thread input = new Thread(new Runnable() {
            @Override
            public void run() {
                readCommands(app);
            }
        }, "input");
        input.setDaemon(true);
        input.start();
        app.run(1f / 60);
        System.exit(0);
    }

    static void readCommands(final HeadlessApplication app) {
        try (BufferedReader in = new BufferedReader(new InputStreamReader(System.in))) {
            String line;
            while ((line = in.readLine()) != null) {
                final String[] w = line.trim().split("\\s+");
                if (w[0].equals("quit")) break;
                app.a(new Runnable() {
                    @Override
                    public void run() {
                        switch (w[0]) {
                            case "down": app.touchDown(Integer.parseInt(w[1]), Integer.parseInt(w[2])); break;
                            case "drag": app.touchDragged(Integer.parseInt(w[1]), Integer.parseInt(w[2])); break;
                            case "up": app.touchUp(Integer.parseInt(w[1]), Integer.parseInt(w[2])); break;
                            case "key": app.keyDown(Integer.parseInt(w[1])); break;
                            default: System.out.println("unknown command: " + String.join(" ", w));
                        }
                    }
                });
            }
        } catch (IOException e) {
            System.out.println("input: " + e.getMessage());
        }
        app.exit();
    }
}

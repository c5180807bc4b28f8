// Stand-in for the engine's HeadlessApplication (a headless backend running the game frame by frame) (own code written from the game's calls; not the engine's source).
package com.badlogic.gdx.backends.headless;

import com.badlogic.gdx.*;
import com.badlogic.gdx.graphics.GL20;
import java.util.ArrayList;
import java.util.HashMap;

public class HeadlessApplication implements Application {
  public final Game game;
  public final Graphics graphics;
  public final l input = new l();
  private final ArrayList<Runnable> runnables = new ArrayList<>();
  private final HashMap<String, Preferences> prefs = new HashMap<>();
  private volatile boolean running;

  public HeadlessApplication(Game game, int width, int height) {
    this.game = game;
    graphics = new Graphics(width, height);
    h.a = this;
    h.b = graphics;
    h.d = input;
    h.e = new Files();
    h.f = new Net();
    h.g = new GL20();
    game.a();
  }

  public void frame(float delta) {
    graphics.delta = delta;
    graphics.fps = delta > 0 ? Math.round(1 / delta) : 0;
    Runnable[] pending;
    synchronized (runnables) {
      pending = runnables.toArray(new Runnable[0]);
      runnables.clear();
    }
    for (Runnable r : pending) r.run();
    game.b();
  }

  public void run(float step) {
    running = true;
    long period = (long) (step * 1e9), next = System.nanoTime();
    while (running) {
      frame(step);
      next += period;
      long wait = next - System.nanoTime();
      if (wait <= 0) next = System.nanoTime();
      else try {
        Thread.sleep(wait / 1000000, (int) (wait % 1000000));
      } catch (InterruptedException e) {
        running = false;
      }
    }
    game.d();
  }

  public void exit() { running = false; }

  private InputProcessor at(int x, int y) {
    input.x = x;
    input.y = y;
    return input.processor;
  }

  public void touchDown(int x, int y) {
    InputProcessor p = at(x, y);
    if (p != null) p.a(x, y, 0, 0);
  }

  public void touchDragged(int x, int y) {
    InputProcessor p = at(x, y);
    if (p != null) p.a(x, y, 0);
  }

  public void touchUp(int x, int y) {
    InputProcessor p = at(x, y);
    if (p != null) p.b(x, y, 0, 0);
  }

  public void keyDown(int keycode) {
    InputProcessor p = input.processor;
    if (p != null) p.b(keycode);
  }

  public void a(String tag, String message) { System.out.println(tag + ": " + message); }

  public Preferences a(String name) { return prefs.computeIfAbsent(name, Preferences::new); }

  public void a(Runnable runnable) {
    synchronized (runnables) {
      runnables.add(runnable);
    }
  }

  public int c() { return 0; }
}

// Stand-in for the engine's Game (own code written from the game's calls; not the engine's source).
package com.badlogic.gdx;

public abstract class Game {
  public Screen screen;

  public abstract void a();

  public void b() {
    if (screen != null) screen.a(h.b.e());
  }

  public void d() {
    if (screen != null) screen.c();
  }

  public void a(Screen next) {
    if (screen != null) screen.c();
    screen = next;
    if (screen != null) screen.a();
  }
}

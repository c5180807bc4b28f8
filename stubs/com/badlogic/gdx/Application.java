// Stand-in for the engine's Application (own code written from the game's calls; not the engine's source).
package com.badlogic.gdx;

public interface Application {
  void a(String tag, String message);
  Preferences a(String name);
  void a(Runnable runnable);
  int c();
}

// Stand-in for the engine's InputProcessor (own code written from the game's calls; not the engine's source).
package com.badlogic.gdx;

public interface InputProcessor {
  boolean a(int x, int y, int pointer, int button);
  boolean a(int x, int y, int pointer);
  boolean b(int x, int y, int pointer, int button);
  boolean b(int keycode);
}

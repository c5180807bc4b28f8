// Stand-in for the engine's InputAdapter (own code written from the game's calls; not the engine's source).
package com.badlogic.gdx;

public class o implements InputProcessor {
  public boolean a(int x, int y, int pointer, int button) { return false; }
  public boolean a(int x, int y, int pointer) { return false; }
  public boolean b(int x, int y, int pointer, int button) { return false; }
  public boolean b(int keycode) { return false; }
}

// Stand-in for the engine's InputMultiplexer (own code written from the game's calls; not the engine's source).
package com.badlogic.gdx;

import java.util.ArrayList;

public class p implements InputProcessor {
  private final ArrayList<InputProcessor> list = new ArrayList<>();

  public void a(InputProcessor processor) { list.add(processor); }

  private InputProcessor[] all() { return list.toArray(new InputProcessor[0]); }

  public boolean a(int x, int y, int pointer, int button) {
    for (InputProcessor ip : all()) if (ip.a(x, y, pointer, button)) return true;
    return false;
  }

  public boolean a(int x, int y, int pointer) {
    for (InputProcessor ip : all()) if (ip.a(x, y, pointer)) return true;
    return false;
  }

  public boolean b(int x, int y, int pointer, int button) {
    for (InputProcessor ip : all()) if (ip.b(x, y, pointer, button)) return true;
    return false;
  }

  public boolean b(int keycode) {
    for (InputProcessor ip : all()) if (ip.b(keycode)) return true;
    return false;
  }
}

// Stand-in for the engine's Input (own code written from the game's calls; not the engine's source).
package com.badlogic.gdx;

public class l {
  public int x, y;
  public InputProcessor processor;

  public int a() { return x; }
  public int b() { return y; }
  public void a(InputProcessor processor) { this.processor = processor; }
}

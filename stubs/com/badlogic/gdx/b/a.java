// Stand-in for the engine's Music (own code written from the game's calls; not the engine's source).
package com.badlogic.gdx.b;

public class a {
  private boolean playing;

  public void a() { playing = true; }
  public void b() { playing = false; }
  public boolean c() { return playing; }
  public void e() {}
  public void f() {}
}

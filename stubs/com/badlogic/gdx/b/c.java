// Stand-in for the engine's Sound (own code written from the game's calls; not the engine's source).
package com.badlogic.gdx.b;

public class c {
  private long lastId;

  public long a() { return ++lastId; }
  public void b(long id, float volume) {}
  public void a(long id, float pitch) {}
  public void a(long id, float pan, float volume) {}
}

// Stand-in for the engine's ScreenAdapter (own code written from the game's calls; not the engine's source).
package com.badlogic.gdx;

public class v implements Screen {
  public void a() {}
  public void a(float delta) {}
  public void b() {}
  public void c() {}
  public void d() {}
}

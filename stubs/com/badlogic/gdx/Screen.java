// Stand-in for the engine's Screen (own code written from the game's calls; not the engine's source).
package com.badlogic.gdx;

public interface Screen {
  void a();
  void a(float delta);
  void b();
  void c();
}

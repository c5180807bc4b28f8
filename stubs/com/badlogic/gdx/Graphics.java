// Stand-in for the engine's Graphics (own code written from the game's calls; not the engine's source).
package com.badlogic.gdx;

public class Graphics {
  public int width, height, fps;
  public float delta;

  public Graphics(int width, int height) {
    this.width = width;
    this.height = height;
  }

  public int a() { return width; }
  public int b() { return height; }
  public float e() { return delta; }
  public int f() { return fps; }
}

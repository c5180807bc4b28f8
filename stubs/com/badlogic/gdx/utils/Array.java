// Stand-in for the engine's Array (own code written from the game's calls; not the engine's source).
package com.badlogic.gdx.utils;

public class Array<T> extends a_2<T> {
  public Array() {}
  public Array(int capacity) { super(capacity); }
  public Array(T[] items) { super(items); }
  public Array(a_2<? extends T> other) { super(other); }
}

// Stand-in for the engine's ObjectMap.Entry (own code written from the game's calls; not the engine's source).
package com.badlogic.gdx.utils;

public class ap<K, V> {
  public K a;
  public V b;

  public String toString() { return a + "=" + b; }
}

// Stand-in for the engine's ObjectMap (own code written from the game's calls; not the engine's source).
package com.badlogic.gdx.utils;

import java.util.LinkedHashMap;

public class an<K, V> {
  public int a;
  public float f = 0.8f;
  public int g = 51;
  final LinkedHashMap<K, V> map = new LinkedHashMap<>();

  public V a(K key, V value) {
    if (key == null) throw new IllegalArgumentException("key cannot be null.");
    V old = map.put(key, value);
    a = map.size();
    if (a >= g) b((int) (a / f) * 2);
    return old;
  }

  public V a(K key) { return map.get(key); }

  public boolean c(K key) { return map.containsKey(key); }

  public void b(int newSize) { g = (int) (newSize * f); }

  public ao<K, V> b() { return new ao<>(map.entrySet().iterator()); }

  public boolean equals(Object other) { return other instanceof an && map.equals(((an<?, ?>) other).map); }

  public int hashCode() { return map.hashCode(); }

  public String toString() { return map.toString(); }
}

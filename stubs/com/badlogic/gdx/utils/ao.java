// Stand-in for the engine's ObjectMap.Entries (own code written from the game's calls; not the engine's source).
package com.badlogic.gdx.utils;

import java.util.Iterator;
import java.util.Map;

public class ao<K, V> implements Iterator<ap<K, V>>, Iterable<ap<K, V>> {
  private final Iterator<Map.Entry<K, V>> entries;

  ao(Iterator<Map.Entry<K, V>> entries) { this.entries = entries; }

  public boolean hasNext() { return entries.hasNext(); }

  public ap<K, V> next() {
    Map.Entry<K, V> e = entries.next();
    ap<K, V> entry = new ap<>();
    entry.a = e.getKey();
    entry.b = e.getValue();
    return entry;
  }

  public Iterator<ap<K, V>> iterator() { return this; }
}

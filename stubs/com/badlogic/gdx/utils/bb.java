// Stand-in for the engine's Pools (own code written from the game's calls; not the engine's source).
package com.badlogic.gdx.utils;

import java.util.HashMap;

@SuppressWarnings({"unchecked", "rawtypes"})
public class bb {
  private static final HashMap<Class<?>, Pool<?>> pools = new HashMap<>();

  public static <T> Pool<T> a(Class<T> type) {
    return (Pool<T>) pools.computeIfAbsent(type, k -> new Pool(k));
  }

  public static <T> T b(Class<T> type) { return a(type).b(); }

  public static void a(Object object) {
    if (object == null) throw new IllegalArgumentException("object cannot be null.");
    ((Pool<Object>) a(object.getClass())).a(object);
  }
}

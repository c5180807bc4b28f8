// Stand-in for the engine's Pool (own code written from the game's calls; not the engine's source).
package com.badlogic.gdx.utils;

import java.lang.reflect.Constructor;

public class Pool<T> {
  public final Array<T> d = new Array<>();
  private final Class<T> type;

  public Pool(Class<T> type) { this.type = type; }

  public T b() {
    if (d.b > 0) return d.f();
    try {
      Constructor<T> ctor = type.getDeclaredConstructor();
      ctor.setAccessible(true);
      return ctor.newInstance();
    } catch (ReflectiveOperationException e) {
      throw new RuntimeException("Unable to create new instance: " + type.getName(), e);
    }
  }

  public void a(T object) { d.a(object); }
}

// Stand-in for the engine's Array (own code written from the game's calls; not the engine's source).
package com.badlogic.gdx.utils;

import java.util.Arrays;
import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.Objects;

@SuppressWarnings("unchecked")
public class a_2<T> implements Iterable<T> {
  public T[] a;
  public int b;

  public a_2() { this(16); }

  public a_2(int capacity) { a = (T[]) new Object[capacity]; }

  public a_2(T[] items) { a = items.clone(); b = items.length; }

  public a_2(a_2<? extends T> other) { this((T[]) Arrays.copyOf(other.a, other.b)); }

  private void check(int index) {
    if (index >= b) throw new IndexOutOfBoundsException("index can't be >= size: " + index + " >= " + b);
  }

  public void a(T value) {
    if (b == a.length) a = Arrays.copyOf(a, Math.max(8, b * 7 / 4));
    a[b++] = value;
  }

  public T a(int index) { check(index); return a[index]; }

  public void a(int index, T value) { check(index); a[index] = value; }

  public void b(int index, T value) {
    if (index > b) throw new IndexOutOfBoundsException("index can't be > size: " + index + " > " + b);
    a(value);
    System.arraycopy(a, index, a, index + 1, b - 1 - index);
    a[index] = value;
  }

  public <V> V[] a(Class<V> type) {
    V[] out = (V[]) java.lang.reflect.Array.newInstance(type, b);
    System.arraycopy(a, 0, out, 0, b);
    return out;
  }

  public int f(T value, boolean identity) {
    for (int n = 0; n < b; n++) if (identity ? a[n] == value : Objects.equals(value, a[n])) return n;
    return -1;
  }

  public boolean c(T value, boolean identity) { return f(value, identity) >= 0; }

  public boolean b(T value, boolean identity) {
    int index = f(value, identity);
    if (index < 0) return false;
    b(index);
    return true;
  }

  public T b(int index) {
    check(index);
    T value = a[index];
    b--;
    System.arraycopy(a, index + 1, a, index, b - index);
    a[b] = null;
    return value;
  }

  public T c() {
    if (b == 0) throw new IllegalStateException("Array is empty.");
    return a[0];
  }

  public T f() {
    if (b == 0) throw new IllegalStateException("Array is empty.");
    return b(b - 1);
  }

  public void d() {
    Arrays.fill(a, 0, b, null);
    b = 0;
  }

  public T e() { return b == 0 ? null : a[(int) (Math.random() * b)]; }

  public Iterator<T> iterator() {
    return new Iterator<T>() {
      int next;

      public boolean hasNext() { return next < b; }

      public T next() {
        if (next >= b) throw new NoSuchElementException();
        return a[next++];
      }
    };
  }
}

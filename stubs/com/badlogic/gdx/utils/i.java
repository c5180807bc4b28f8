// Stand-in for the engine's CharArray (own code written from the game's calls; not the engine's source).
package com.badlogic.gdx.utils;

import java.util.Arrays;

public class i {
  public char[] a;
  public int b;

  public i(char[] chars) {
    a = chars.clone();
    b = chars.length;
  }

  public void a(int index, char value) {
    if (index >= b) throw new IndexOutOfBoundsException("index can't be >= size: " + index + " >= " + b);
    a[index] += value;
  }

  public char[] a() { return Arrays.copyOf(a, b); }
}

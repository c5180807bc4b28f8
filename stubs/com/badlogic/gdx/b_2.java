// Stand-in for the engine's Application.ApplicationType (own code written from the game's calls; not the engine's source).
package com.badlogic.gdx;

public class b_2 {
  public static final int b = 1, d = 3, e = 4;
}

// Stand-in for the engine's Gdx (own code written from the game's calls; not the engine's source).
package com.badlogic.gdx;

public class h {
  public static Application a;
  public static Graphics b;
  public static l d;
  public static Files e;
  public static Net f;
  public static com.badlogic.gdx.graphics.GL20 g;
}

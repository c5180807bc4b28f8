// Stand-in for the engine's Net (own code written from the game's calls; not the engine's source).
package com.badlogic.gdx;

public class Net {
  public void a(String uri) {
    h.a.a("Net", "openURI " + uri);
  }
}

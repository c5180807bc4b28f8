// Stand-in for the engine's Base64Coder (own code written from the game's calls; not the engine's source).
package com.badlogic.gdx.utils;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

public class f {
  public static String a(String text) {
    return Base64.getEncoder().encodeToString(text.getBytes(StandardCharsets.UTF_8));
  }

  public static String b(String coded) {
    return new String(Base64.getDecoder().decode(coded), StandardCharsets.UTF_8);
  }
}

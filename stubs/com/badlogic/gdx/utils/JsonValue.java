// Stand-in for the engine's JsonValue (own code written from the game's calls; not the engine's source).
package com.badlogic.gdx.utils;

public class JsonValue {
  final Object value;

  JsonValue(Object value) { this.value = value; }
}

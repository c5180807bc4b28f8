// Stand-in for the engine's JsonReader (own code written from the game's calls; not the engine's source).
package com.badlogic.gdx.utils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;

public class v {
  private String s;
  private int p;

  public JsonValue a(String json) {
    s = json;
    p = 0;
    if (!skip()) return null;
    Object value = value();
    if (skip()) throw error();
    return new JsonValue(value);
  }

  private boolean skip() {
    while (p < s.length() && Character.isWhitespace(s.charAt(p))) p++;
    return p < s.length();
  }

  private RuntimeException error() { return new RuntimeException("Error parsing JSON at " + p + ": " + s); }

  private boolean eat(char c) {
    if (skip() && s.charAt(p) == c) {
      p++;
      return true;
    }
    return false;
  }

  private Object value() {
    if (!skip()) throw error();
    if (eat('{')) {
      LinkedHashMap<String, Object> map = new LinkedHashMap<>();
      if (eat('}')) return map;
      do {
        skip();
        String key = token();
        if (!eat(':')) throw error();
        map.put(key, value());
      } while (eat(','));
      if (!eat('}')) throw error();
      return map;
    }
    if (eat('[')) {
      ArrayList<Object> list = new ArrayList<>();
      if (eat(']')) return list;
      do list.add(value()); while (eat(','));
      if (!eat(']')) throw error();
      return list;
    }
    if (s.charAt(p) == '"') return token();
    String t = token();
    switch (t) {
      case "true": return Boolean.TRUE;
      case "false": return Boolean.FALSE;
      case "null": return null;
    }
    try {
      return new BigDecimal(t);
    } catch (NumberFormatException e) {
      return t;
    }
  }

  private String token() {
    if (p >= s.length()) throw error();
    if (s.charAt(p) != '"') {
      int start = p;
      while (p < s.length() && "{}[]:,\" \t\r\n".indexOf(s.charAt(p)) < 0) p++;
      if (start == p) throw error();
      return s.substring(start, p);
    }
    StringBuilder out = new StringBuilder();
    p++;
    for (char c; (c = s.charAt(p++)) != '"'; ) {
      if (c == '\\') {
        c = s.charAt(p++);
        if (c == 'u') {
          c = (char) Integer.parseInt(s.substring(p, p + 4), 16);
          p += 4;
        } else if ("bfnrt".indexOf(c) >= 0) c = "\b\f\n\r\t".charAt("bfnrt".indexOf(c));
      }
      out.append(c);
    }
    return out.toString();
  }
}

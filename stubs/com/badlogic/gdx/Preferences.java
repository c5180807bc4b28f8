// Stand-in for the engine's Preferences (own code written from the game's calls; not the engine's source).
package com.badlogic.gdx;

import java.io.*;
import java.nio.charset.StandardCharsets;
import java.util.Properties;

public class Preferences {
  private final Properties values = new Properties();
  private final File file;

  public Preferences(String name) {
    file = new File(System.getProperty("archer.prefs.dir", "prefs"), name + ".properties");
    if (file.isFile()) {
      try (Reader in = new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8)) {
        values.load(in);
      } catch (IOException e) {
        throw new RuntimeException("Couldn't read preferences: " + file, e);
      }
    }
  }

  public String b(String key, String defaultValue) {
    return values.getProperty(key, defaultValue);
  }

  public void a(String key, String value) {
    values.setProperty(key, value);
  }

  public void a() {
    file.getAbsoluteFile().getParentFile().mkdirs();
    try (Writer out = new OutputStreamWriter(new FileOutputStream(file), StandardCharsets.UTF_8)) {
      values.store(out, null);
    } catch (IOException e) {
      throw new RuntimeException("Couldn't write preferences: " + file, e);
    }
  }
}

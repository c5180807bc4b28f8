// Stand-in for the engine's AssetManager (own code written from the game's calls; not the engine's source).
package com.badlogic.gdx.assets;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import java.io.*;
import java.util.HashMap;
import java.util.LinkedHashMap;

public class AssetManager {
  private final FileHandleResolver resolver = new com.badlogic.gdx.a.a.a.a();
  private final LinkedHashMap<String, Class<?>> queue = new LinkedHashMap<>();
  private final HashMap<String, Object> assets = new HashMap<>();

  public void a(Class<?> type, AssetLoader loader) {}

  public void a(Class<?> type, String suffix, AssetLoader loader) {}

  public void a(String name, Class<?> type, AssetLoaderParameters params) { b(name, type); }

  public void b(String name, Class<?> type) {
    if (!assets.containsKey(name)) queue.putIfAbsent(name, type);
  }

  public boolean a() {
    if (!queue.isEmpty()) {
      String name = queue.keySet().iterator().next();
      Object asset = load(name, queue.get(name));
      queue.remove(name);
      assets.put(name, asset);
    }
    return queue.isEmpty();
  }

  public void b() {
    while (!a()) {}
  }

  public float c() {
    int total = assets.size() + queue.size();
    return total == 0 ? 1 : assets.size() / (float) total;
  }

  public <T> T a(String name, Class<T> type) {
    Object asset = assets.get(name);
    if (asset == null) throw new RuntimeException("Asset not loaded: " + name);
    return type.cast(asset);
  }

  public void d() {
    queue.clear();
    assets.clear();
  }

  private Object load(String name, Class<?> type) {
    File file = resolver.a(name).file();
    if (!file.isFile()) throw new RuntimeException("Couldn't load asset " + name + ": file not found: " + file.getPath());
    if (com.badlogic.gdx.graphics.q.class.isAssignableFrom(type)) {
      try (DataInputStream in = new DataInputStream(new FileInputStream(file))) {
        byte[] head = new byte[16];
        in.readFully(head);
        if (head[1] != 'P' || head[2] != 'N' || head[3] != 'G') throw new IOException("not a PNG file");
        return new Texture(in.readInt(), in.readInt());
      } catch (IOException e) {
        throw new RuntimeException("Couldn't load texture " + name + ": " + file.getPath(), e);
      }
    }
    if (com.badlogic.gdx.graphics.g2d.b.class.isAssignableFrom(type)) return new BitmapFont();
    if (type == com.badlogic.gdx.b.c.class) return new com.badlogic.gdx.b.c();
    if (type == com.badlogic.gdx.b.a.class) return new com.badlogic.gdx.b.a();
    throw new RuntimeException("No loader for type: " + type.getSimpleName());
  }
}

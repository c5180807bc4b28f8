// Stand-in for the engine's FileHandle (own code written from the game's calls; not the engine's source).
package com.badlogic.gdx.files;

import java.io.File;

public class FileHandle {
  public final String path;

  public FileHandle(String path) {
    this.path = path;
  }

  public File file() {
    return new File(System.getProperty("archer.assets", "assets"), path);
  }
}

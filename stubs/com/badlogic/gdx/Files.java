// Stand-in for the engine's Files (own code written from the game's calls; not the engine's source).
package com.badlogic.gdx;

import com.badlogic.gdx.files.FileHandle;

public class Files {
  public FileHandle b(String path) {
    return new FileHandle(path);
  }
}

// Stand-in for the engine's InternalFileHandleResolver (own code written from the game's calls; not the engine's source).
package com.badlogic.gdx.a.a.a;

import com.badlogic.gdx.assets.FileHandleResolver;
import com.badlogic.gdx.files.FileHandle;

public class a implements FileHandleResolver {
  public FileHandle a(String fileName) {
    return new FileHandle(fileName);
  }
}

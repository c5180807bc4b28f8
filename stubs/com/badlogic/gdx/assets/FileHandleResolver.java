// Stand-in for the engine's FileHandleResolver (own code written from the game's calls; not the engine's source).
package com.badlogic.gdx.assets;

import com.badlogic.gdx.files.FileHandle;

public interface FileHandleResolver {
  FileHandle a(String fileName);
}

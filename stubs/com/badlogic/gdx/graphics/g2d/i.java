// Stand-in for the engine's ParticleEffect (own code written from the game's calls; not the engine's source).
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.utils.Array;

public class i {
    public Array<ParticleEmitter> a = new Array<>();

    public i() { a.a(new ParticleEmitter()); }

    public void a(FileHandle effectFile, FileHandle imagesDir) {}
    public void a(float x, float y) {}
    public void a() {}
    public void a(a batch, float delta) {}
    public void d() {}
}

package com.bradario.archer;

import com.badlogic.gdx.b.a;

public final class MusicTrack {
  a sound;
  final SoundManager owner;
  float volume;
  
  public MusicTrack(SoundManager parent, String name) {
    owner = parent;
    
    volume = 0.3f;
    
    sound = SoundManager.loadMusic(name + ".mp3");
    sound.e();
    sound.f();
  }
  
  public boolean tryPlay() {
    // Returns false without playing when sound is off or sound.c() is true.
    if (sound.c() || !SoundManager.isSoundOn())
      return false;
    sound.a();
    return true;
  }
  
  public void stop() {
    sound.b();
  }
}

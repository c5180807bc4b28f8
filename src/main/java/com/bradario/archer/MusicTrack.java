package com.bradario.archer;

import com.badlogic.gdx.audio.Music;

public final class MusicTrack {
  Music sound;
  final SoundManager owner;
  float volume;
  
  public MusicTrack(SoundManager parent, String name) {
    owner = parent;
    
    volume = 0.3f;
    
    sound = SoundManager.loadMusic(name + ".mp3");
    sound.setLooping(true);
    sound.setVolume(volume);
  }
  
  public boolean tryPlay() {
    // Returns false without playing when sound is off or the track is already playing.
    if (sound.isPlaying() || !SoundManager.isSoundOn())
      return false;
    sound.play();
    return true;
  }
  
  public void stop() {
    sound.stop();
  }
}

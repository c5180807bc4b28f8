/*
 * Wraps a loaded Sound that registers itself by name in its SoundManager, and plays it with the
 * given pan, a fixed volume and a random pitch between offsetX and offsetY. Each successful play
 * raises the manager's activeCount.
 */
package com.bradario.archer;

import com.badlogic.gdx.audio.Sound;
import com.bradario.archer.util.MathUtil;

public final class SpatialSound {
  Sound sound;
  String name;
  final SoundManager owner;
  float volume, offsetX, offsetY;
  
  public SpatialSound(SoundManager parent, String name, float volume, float offsetX, float offsetY) {
    this.owner = parent;
    this.name = name;
    this.volume = volume;
    this.offsetX = offsetX;
    this.offsetY = offsetY;
    
    this.sound = SoundManager.loadSound(name + ".mp3");
    parent.soundsByName.put(name, this);
  }
  
  public boolean play(float pan) {
    // When sound is off or hasSlot refuses, nothing plays and false is returned.
    if (!SoundManager.isSoundOn() || !SoundManager.hasSlot(owner))
      return false;
      
    long clipID = this.sound.play();
    
    this.sound.setVolume(clipID, volume);
    this.sound.setPitch(clipID, MathUtil.randomFloat(offsetX, offsetY));
    
    this.sound.setPan(clipID, pan, volume);
    this.owner.activeCount++;
    
    return true;
  }
}

package com.bradario.archer;

import com.badlogic.gdx.b.c;
import com.bradario.archer.util.MathUtil;

public final class SpatialSound {
  c sound;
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
    // Each instance registers itself under its name in the owner's soundsByName.
    parent.soundsByName.a(name, this);
  }
  
  public boolean play(float pan) {
    // Refuses to play when sound is off or hasSlot says no; each successful play adds one to
    // activeCount.
    if (!SoundManager.isSoundOn() || !SoundManager.hasSlot(owner))
      return false;
      
    long clipID = this.sound.a();
    
    this.sound.b(clipID, volume);
    this.sound.a(clipID, MathUtil.randomFloat(offsetX, offsetY));
    
    this.sound.a(clipID, pan, volume);
    this.owner.activeCount++;
    
    return true;
  }
}

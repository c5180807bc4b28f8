/*
 * Pairs an image path with its listed width and height, held as one Vector2, for Assets lookups.
 */
package com.bradario.archer;

import com.badlogic.gdx.math.Vector2;
import com.bradario.archer.util.MathUtil;

public final class ImageAsset {
  final Assets owner;
  public String path;
  public Vector2 size;
  
  public ImageAsset(Assets parent, String path, float width, float height) {
    this.owner = parent;
    this.path = path;
    this.size = MathUtil.vector2(width, height);
  }
}

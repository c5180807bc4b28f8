/*
 * Holds an item's name, position, scale and tag in public mutable fields; the constructor keeps
 * the given Vector2 reference itself, not a copy.
 */
package com.bradario.archer.dialog;

import com.badlogic.gdx.math.Vector2;

public final class ItemEntry {

    public String name;
    public Vector2 position;
    public float scale;
    public String tag;

    public ItemEntry(String name, Vector2 position, float scale, String tag) {
        this.name = name;
        this.position = position;
        this.scale = scale;
        this.tag = tag;
    }
}

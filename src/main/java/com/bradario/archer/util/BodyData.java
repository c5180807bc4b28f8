/*
 * Holds a Box2D body, the Arrow that owns it and a points array; the no-argument constructor
 * leaves all three null for later assignment.
 */
package com.bradario.archer.util;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.bradario.archer.actor.Arrow;

public final class BodyData {

    public Body body;
    public Arrow owner;
    public Vector2[] points;

    public BodyData() {
    }

    public BodyData(Arrow owner, Body body, Vector2[] points) {
        this.owner = owner;
        this.body = body;
        this.points = points;
    }
}

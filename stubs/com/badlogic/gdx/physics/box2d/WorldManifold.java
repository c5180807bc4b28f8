// Stand-in for the engine's WorldManifold (own code written from the game's calls; not the engine's source).
package com.badlogic.gdx.physics.box2d;

import com.badlogic.gdx.math.ab;

public class WorldManifold {
    final ab[] points;

    WorldManifold(ab[] points) { this.points = points; }

    public ab[] a() { return points; }
}

// Stand-in for the engine's RevoluteJointDef (own code written from the game's calls; not the engine's source).
package com.badlogic.gdx.physics.box2d.a;

import com.badlogic.gdx.math.ab;
import com.badlogic.gdx.physics.box2d.Body;

public class p {
    public Body b, c;
    public final ab e = new ab(), f = new ab();
    public float g, i, j;
    public boolean h;
}

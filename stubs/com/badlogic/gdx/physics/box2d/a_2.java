// Stand-in for the engine's BodyDef (own code written from the game's calls; not the engine's source).
package com.badlogic.gdx.physics.box2d;

import com.badlogic.gdx.math.ab;

public class a_2 {
    public b a = b.StaticBody;
    public final ab b_3 = new ab();
    public float c;
}

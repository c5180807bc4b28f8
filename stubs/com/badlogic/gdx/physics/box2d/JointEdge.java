// Stand-in for the engine's JointEdge (own code written from the game's calls; not the engine's source).
package com.badlogic.gdx.physics.box2d;

public class JointEdge {
    public Joint b;
}

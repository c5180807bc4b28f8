// Stand-in for the engine's Joint (own code written from the game's calls; not the engine's source).
package com.badlogic.gdx.physics.box2d;

public class Joint extends i {
    Joint(org.jbox2d.dynamics.joints.Joint jj) { super(jj); }
}

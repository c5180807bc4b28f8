// Stand-in for the engine's Joint (own code written from the game's calls; not the engine's source).
package com.badlogic.gdx.physics.box2d;

public class i {
    final org.jbox2d.dynamics.joints.Joint jj;
    boolean gone;

    i(org.jbox2d.dynamics.joints.Joint jj) { this.jj = jj; jj.setUserData(this); }
}

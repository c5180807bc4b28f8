// Stand-in for the engine's BodyDef.BodyType (own code written from the game's calls; not the engine's source).
package com.badlogic.gdx.physics.box2d;

public enum b { StaticBody, KinematicBody, DynamicBody }

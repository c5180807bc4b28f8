// Stand-in for the engine's ShapeRenderer.ShapeType (own code written from the game's calls; not the engine's source).
package com.badlogic.gdx.graphics.glutils;

public enum u { Line, Filled }

// Stand-in for the engine's MathUtils (own code written from the game's calls; not the engine's source).
package com.badlogic.gdx.math;

public class MathUtils extends u {}

/*
 * Four integer shape-kind constants, numbered zero to three, one per kind.
 */
package com.bradario.archer;

/**
 * Shape kinds for BodyBuilder.shapeType.
 */
public final class Filters {
	public static final int BOX = 0;
	public static final int CIRCLE = 1;
	public static final int EDGE = 2;
	public static final int POLYGON = 3;
}

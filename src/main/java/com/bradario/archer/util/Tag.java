/*
 * Pairs an owner object with a name; Aim and Player store these as Box2D body user data.
 */
package com.bradario.archer.util;

public final class Tag {

    public String name;
    public Object target;

    private Tag(Object target, String name) {
        this.target = target;
        this.name = name;
    }

    public static Tag of(Object target, String name) {
        return new Tag(target, name);
    }
}

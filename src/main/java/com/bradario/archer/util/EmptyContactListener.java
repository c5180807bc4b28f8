package com.bradario.archer.util;

import com.badlogic.gdx.physics.box2d.Contact;

/**
 * The single callback has an empty body, so contacts passed to this listener cause no reaction.
 */
public class EmptyContactListener implements com.badlogic.gdx.physics.box2d.f {

    @Override
    public void a(Contact contact) {

    }
}

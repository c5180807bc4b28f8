/*
 * Pairs a name with a ScaledImage; the constructor stores both references as given.
 */
package com.bradario.archer.dialog;

import com.bradario.archer.util.ScaledImage;

public final class NamedImage {

    public String name;

    public ScaledImage image;

    public NamedImage(String name, ScaledImage image) {
        this.name = name;
        this.image = image;
    }
}

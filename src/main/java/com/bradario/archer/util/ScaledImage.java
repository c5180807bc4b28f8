package com.bradario.archer.util;

import com.badlogic.gdx.f.a.b.e;
import com.badlogic.gdx.graphics.g2d.am;
import com.badlogic.gdx.math.Vector2;
import com.bradario.archer.Assets;

public class ScaledImage extends e {

    /**
     * Size comes from the size recorded for the path in Assets, not from the texture itself.
     */
    public ScaledImage(String texturePath) {
        super(Assets.getInstance().getTexture(texturePath));
        Vector2 size = Assets.getInstance().getImageSize(texturePath);
        c(size.d, size.e);
    }
    
    public ScaledImage(String texturePath, int left, int right, int top, int bottom, float width, float height) {
    	super(MathUtil.createSprite(new am(Assets.getInstance().getTexture(texturePath)), left, right, top, bottom, width, height));
    }
   
    /**
     * Fits inside half the other image while keeping aspect ratio. Example: ratios 2 and 4 take
     * the smaller, 2, then halve it to 1.
     */
    public final void scaleTo(e image) {
        float ys = image.k_2 / k_2;
        float xs = image.j_2 / j_2;
        float scale = ys > xs ? xs : ys;
        scale /= 2f;
        c(j_2 * scale, k_2 * scale);
    }

    /**
     * Saves the center point (align 1), swaps in the new texture and size, then restores the
     * center so the image doesn't jump.
     */
    public final void setTextureName(String path) {
        float xPos = a(1);
        float yPos = b(1);
        ScaledImage temp = new ScaledImage(path);
        a(temp.r);
        c(temp.j_2, temp.k_2);
        f();
        a(xPos, yPos, 1);
    }

    /**
     * The vector sets the center position (align 1), not the size.
     */
    public final void setSizeFromVector(Vector2 vector2) {
        a(vector2.d, vector2.e, 1);
    }
}

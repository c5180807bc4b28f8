/*
 * Builds images from the Assets singleton by path. The plain form is sized to the size Assets
 * reports for that path, and the nine-patch form is sized by its patch. Helpers shrink to fit
 * another image, swap the texture in place and center on a point.
 */
package com.bradario.archer.util;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Align;
import com.bradario.archer.Assets;

public class ScaledImage extends Image {

    public ScaledImage(String texturePath) {
        super(Assets.getInstance().getTexture(texturePath));
        Vector2 size = Assets.getInstance().getImageSize(texturePath);
        setSize(size.x, size.y);
    }
    
    public ScaledImage(String texturePath, int left, int right, int top, int bottom, float width, float height) {
    	super(MathUtil.createSprite(new TextureRegion(Assets.getInstance().getTexture(texturePath)), left, right, top, bottom, width, height));
    }
   
    /**
     * The smaller ratio is used and then halved, so the result fits inside half of the other
     * image. Example: other 200×100 and this 50×50 give ratios 4 and 2, so 1, and the size stays
     * 50×50.
     */
    public final void scaleTo(Image image) {
        float ys = image.getHeight() / getHeight();
        float xs = image.getWidth() / getWidth();
        float scale = ys > xs ? xs : ys;
        scale /= 2f;
        setSize(getWidth() * scale, getHeight() * scale);
    }

    /**
     * The center is captured before the resize and restored after it, so a new texture size keeps
     * the image in place. The origin is reset so rotations pivot on the new center.
     */
    public final void setTextureName(String path) {
        float xPos = getX(Align.center);
        float yPos = getY(Align.center);
        ScaledImage temp = new ScaledImage(path);
        setDrawable(temp.getDrawable());
        setSize(temp.getWidth(), temp.getHeight());
        setOrigin(Align.center);
        setPosition(xPos, yPos, Align.center);
    }

    /**
     * This centers the image on the point and leaves its size unchanged.
     */
    public final void setSizeFromVector(Vector2 vector2) {
        setPosition(vector2.x, vector2.y, Align.center);
    }
}

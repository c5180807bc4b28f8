/*
 * Draws the hero as a figure built from separately textured body-part images and lets the player
 * retexture parts one at a time. Clicking a part fills the shop's shared partTable with one row
 * for each enabled skin, showing that skin's version of the part. Clicking such a row calls
 * setPartSkin, which records the skin index in the panel's SkinId and swaps the texture on the
 * images stored under that part name. highlight resets all part images and bounces the chosen one;
 * the shop screen also calls it with an empty name when it switches the table back to whole skins.
 */
package com.bradario.archer.netgame;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Array;
import com.bradario.archer.ArcherGame;
import com.bradario.archer.SkinId;
import com.bradario.archer.dialog.ItemEntry;
import com.bradario.archer.dialog.NamedImage;
import com.bradario.archer.util.MathUtil;
import com.bradario.archer.util.ScaledImage;
import com.bradario.archer.util.SizedGroup;

public final class BodyPartsPanel extends Group {
    final SkinShopScreen shop;
    /**
     * Each part image paired with its part name, in the order of parts; the left and right limbs
     * share names, so a lookup by name reaches two images.
     */
    Array<NamedImage> entries;
    SkinId skin;
    /**
     * The names of all of the parts
     */
    String[] partNames;

    /**
     * Layout of the figure. Each entry gives a part name, a centre offset from the head at (0,0),
     * a rotation in degrees kept in the entry's scale field, and the header text shown when that
     * part is clicked. Mirrored limbs use opposite x, e.g. upper legs at 6 and -6.
     */
    ItemEntry[] parts;

    public BodyPartsPanel(final SkinShopScreen shop, SkinId skin) {
        this.shop = shop;
        entries = new Array<NamedImage>();
        // Each distinct part name appears once here; SelectSkinTask walks this list to apply one
        // skin to the whole figure.
        partNames = new String[]{
                "head",
                "body",
                "lowerLeg",
                "upperLeg",
                "lowerArm",
                "upperArm",
                "bow",
        };

        parts = new ItemEntry[]{
                //Left elements
                new ItemEntry("upperLeg",
                        MathUtil.vector2(6, -58),
                        0,
                        "LEG"),
                new ItemEntry("lowerLeg",
                        MathUtil.vector2(6, -74),
                        0,
                        "LEG"),

                //Right Elements
                new ItemEntry("upperLeg",
                        MathUtil.vector2(-6, -58),
                        0,
                        "LEG"),
                new ItemEntry("lowerLeg",
                        MathUtil.vector2(-6, -74),
                        0,
                        "LEG"),

                new ItemEntry("body",
                        MathUtil.vector2(0, -32),
                        0,
                        "BODY"),

                new ItemEntry("upperArm",
                        MathUtil.vector2(20, -16),
                        90,
                        "ARM"),
                new ItemEntry("lowerArm",
                        MathUtil.vector2(39, -16),
                        90,
                        "ARM"),
                new ItemEntry("upperArm",
                        MathUtil.vector2(-20, -16),
                        -90,
                        "ARM"),
                new ItemEntry("lowerArm",
                        MathUtil.vector2(-39, -16),
                        -90,
                        "ARM"),
                new ItemEntry("bow",
                        MathUtil.vector2(70, -16),
                        -90,
                        "BOW"),
                new ItemEntry("head",
                        MathUtil.vector2(0, 0),
                        0,
                        "HEAD"),

        };

        // Assigned before the loop because each image's texture path comes from this skin's choice
        // for that part.
        this.skin = skin;

        for (final ItemEntry part : parts) {
            final String partName = part.name;
            Vector2 v = part.position;
            ScaledImage i = new ScaledImage(this.skin.texturePath(partName));
            // A centre origin makes the rotation below turn the image about its middle, and centre
            // alignment makes the entry's offset the image centre, e.g. the bow is centred at
            // (70,-16).
            i.setOrigin(Align.center);
            i.setPosition(v.x, v.y, Align.center);
            // Turns the arms and bow by 90 or -90 degrees so they point sideways; the other parts
            // use 0.
            i.setRotation(part.scale);
            this.addActor(i);
            entries.add(new NamedImage(partName, i));
            i.addListener(new ClickListener() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    // The part list replaces whatever partTable held, including the skin list
                    // built by populateShop.
                    shop.partTable.clearChildren();

                    shop.partTable.add(new Label(part.tag, shop.headerStyle)).center().pad(50.0F);

                    shop.partTable.row();

                    // Only skins whose flag is enabled are offered, and BuySkinTask sets that flag
                    // on purchase; locked skins get no row here.
                    for (int i = 0; i < shop.settings.flags.size; i++) {
                        if (shop.settings.isEnabled(i)) {
                            // Copied into a final local so each row's listener keeps its own
                            // index.
                            final int skinIndex = i;
                            SizedGroup row = new SizedGroup();

                            ScaledImage holder = new ScaledImage("shop_part_item.png");

                            // The icon path is built from the skin index and part name, e.g. skin
                            // 2 and upperArm give skin2/upperArm.png.
                            ScaledImage skinIcon = new ScaledImage("skin" + i + "/" + part.name + ".png");
                            skinIcon.scaleTo(holder);

                            row.addActor(holder);

                            row.addActor(skinIcon);
                            row.sizeToChildren();

                            shop.partTable.add(row).pad(10.0F);
                            shop.partTable.row();

                            // Centred over the holder after the row has been added and sized.
                            skinIcon.setOrigin(Align.center);
                            skinIcon.setPosition(holder.getX(Align.center), holder.getY(Align.center), Align.center);

                            row.addListener(new ClickListener() {
                                @Override
                                public void clicked(InputEvent event, float x, float y) {
                                    ArcherGame.instance.logEvent("changePart");
                                    setPartSkin(part.name, skinIndex);
                                }
                            });

                        }
                    }

                    highlight(partName);
                }
            });
        }
    }

    /**
     * Clears running actions, scale and tint on every image first, so earlier bounces stop; the
     * images stored under partName then get MathUtil.bounce.
     */
    void highlight(String partName){
        for (NamedImage entry : entries) {
            entry.image.clearActions();
            entry.image.setScale(1.0f);
            entry.image.setColor(Color.WHITE);
            if (entry.name == partName) {
                MathUtil.bounce(entry.image);
            }
        }
    }

    /**
     * Records the choice in skin.counts, keyed by part name, and retextures every image with that
     * name, so one call updates both legs or both arms. This skin is the one the back button
     * compares and SaveAndExitTask stores.
     */
    public void setPartSkin(String partName, int newSkin) {
        skin.counts.put(partName, newSkin);
        for (NamedImage entry : entries) {
            if (entry.name == partName) {
                entry.image.setTextureName(skin.texturePath(partName));
            }
        }
    }
}

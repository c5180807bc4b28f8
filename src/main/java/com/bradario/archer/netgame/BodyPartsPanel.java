package com.bradario.archer.netgame;

import com.badlogic.gdx.math.ab;
import com.badlogic.gdx.utils.a_2;
import com.bradario.archer.ArcherGame;
import com.bradario.archer.SkinId;
import com.bradario.archer.dialog.ItemEntry;
import com.bradario.archer.dialog.NamedImage;
import com.bradario.archer.util.MathUtil;
import com.bradario.archer.util.ScaledImage;
import com.bradario.archer.util.SizedGroup;

public final class BodyPartsPanel extends com.badlogic.gdx.f.a.e {
    final SkinShopScreen shop;
    /**
     * Holds one entry per element of parts, so leg and arm names appear twice. Lookups by name act
     * on both copies.
     */
    a_2<NamedImage> entries;
    SkinId skin;
    /**
     * The names of all of the parts
     */
    String[] partNames;

    /**
     * Legs and arms are listed twice with mirrored x offsets, so each name maps to two images.
     */
    ItemEntry[] parts;

    public BodyPartsPanel(final SkinShopScreen shop, SkinId skin) {
        this.shop = shop;
        entries = new a_2<NamedImage>();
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

        this.skin = skin;

        for (final ItemEntry part : parts) {
            final String partName = part.name;
            ab v = part.position;
            // The texture comes from the skin by part name, so both copies of a paired part always
            // share a texture.
            ScaledImage i = new ScaledImage(this.skin.texturePath(partName));
            i.f();
            i.a(v.d, v.e, 1);
            i.c(part.scale);
            this.b(i);
            entries.a(new NamedImage(partName, i));
            i.a(new com.badlogic.gdx.f.a.c.e() {
                @Override
                public void b() {
                    // Tapping a part replaces the shop list with the part's tag and one row per
                    // enabled skin, each showing skin<i>/<part>.png.
                    shop.partTable.i();

                    shop.partTable.d(new com.badlogic.gdx.f.a.b.f(part.tag, shop.headerStyle)).b().a(50.0F);

                    shop.partTable.s();

                    for (int i = 0; i < shop.settings.flags.b; i++) {
                        if (shop.settings.isEnabled(i)) {
                            final int skinIndex = i;
                            SizedGroup pr = new SizedGroup();

                            ScaledImage holder = new com.bradario.archer.util.ScaledImage("shop_part_item.png");

                            ScaledImage skinIcon = new ScaledImage("skin" + i + "/" + part.name + ".png");
                            skinIcon.scaleTo(holder);

                            pr.b(holder);

                            pr.b(skinIcon);
                            pr.sizeToChildren();

                            shop.partTable.d(pr).a(10.0F);
                            shop.partTable.s();

                            skinIcon.f();
                            skinIcon.a(holder.a(1), holder.b(1), 1);

                            pr.a(new com.badlogic.gdx.f.a.c.e() {
                                @Override
                                public void b() {
                                    ArcherGame.instance.logEvent("changePart");
                                    // Changes the texture for this part name on both sides at
                                    // once.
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
     * Every image is reset first, so only the matching part ends up bouncing.
     */
    void highlight(String partName){
        for (NamedImage entry : entries) {
            entry.image.b();
            entry.image.b(1.0f);
            entry.image.a(com.badlogic.gdx.graphics.b.c);
            if (entry.name == partName) {
                MathUtil.bounce(entry.image);
            }
        }
    }

    /**
     * Records newSkin under partName in skin.counts and reloads the texture of every image with
     * that name.
     */
    public void setPartSkin(String partName, int newSkin) {
        skin.counts.a(partName, newSkin);
        for (NamedImage entry : entries) {
            if (entry.name == partName) {
                entry.image.setTextureName(skin.texturePath(partName));
            }
        }
    }
}

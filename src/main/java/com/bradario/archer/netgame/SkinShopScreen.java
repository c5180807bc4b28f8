package com.bradario.archer.netgame;

import com.badlogic.gdx.math.ab;
import com.badlogic.gdx.utils.q;
import com.badlogic.gdx.v;
import com.bradario.archer.ArcherGame;
import com.bradario.archer.Assets;
import com.bradario.archer.GamePrefs;
import com.bradario.archer.SkinId;
import com.bradario.archer.SoundManager;
import com.bradario.archer.actor.BackButton;
import com.bradario.archer.dialog.PointsHolder;
import com.bradario.archer.dialog.ScoreHud;
import com.bradario.archer.dialog.Settings;
import com.bradario.archer.dialog.ShopDialog;
import com.bradario.archer.util.GameStage;
import com.bradario.archer.util.MathUtil;
import com.bradario.archer.util.ScaledImage;
import com.bradario.archer.util.SizedGroup;
import com.bradario.archer.util.XorCodec;

/**
 * Skin shop screen. Players buy skins here and assign a skin's texture to each body part; the
 * edited skin lives in partsPanel until it is saved.
 */
public final class SkinShopScreen extends v {
    GameStage game;
    Settings settings;

    BackButton background;
    ScaledImage backButton;
    ScaledImage shopButton;

    BodyPartsPanel partsPanel;
    com.badlogic.gdx.f.a.b.l partTable;
    com.badlogic.gdx.f.a.b.f tipLabel;

    ShopDialog confirmDialog;
    PointsHolder coinLabel;

    com.badlogic.gdx.f.a.b.g headerStyle = new com.badlogic.gdx.f.a.b.g(
            Assets.getInstance().getSmallFont(), com.badlogic.gdx.graphics.b.c);
    com.badlogic.gdx.f.a.b.g tipStyle = new com.badlogic.gdx.f.a.b.g(
            Assets.getInstance().getSmallFont(), com.badlogic.gdx.graphics.b.b);

    SkinId skin;

    /**
     * One task of each kind serves every row. Rows set the task's index just before opening the
     * shared confirmDialog.
     */
    SelectSkinTask selectTask = new SelectSkinTask(this);
    BuySkinTask buyTask = new BuySkinTask(this);
    SaveAndExitTask saveTask = new SaveAndExitTask(this);
    ExitShopTask exitTask = new ExitShopTask(this);

    public SkinShopScreen(GameStage s) {
        game = s;
    }

    @Override
    public void a() {
        com.badlogic.gdx.h.d.a(game);

        background = BackButton.create();
        game.a(background);

        // If the stored hero skin gives null, the default skin is used so the panel always has a
        // skin to draw.
        skin = SkinId.fromJson(GamePrefs.heroSkin.getValue());
        if (skin == null) {
            skin = SkinId.createDefault();
        }
        settings = new Settings();

        // The panel edits its own SkinId. The back button compares it with skin to decide whether
        // there are unsaved changes.
        partsPanel = new BodyPartsPanel(this, skin.copy());
        game.a(partsPanel);
        partsPanel.a(GameStage.halfWidth - 100.0F, GameStage.halfHeight + 100.0F, 1);
        partsPanel.b(3.0F);

        partTable = new com.badlogic.gdx.f.a.b.l();
        partTable.a(ArcherGame.instance.overlayStage.r);
        partTable.E = 2;

        com.badlogic.gdx.f.a.b.h partsScroll = new com.badlogic.gdx.f.a.b.h(partTable);
        partsScroll.c(200.0F, GameStage.worldHeight);
        partsScroll.a(GameStage.worldWidth, GameStage.halfHeight, 16);
        game.a(partsScroll);

        coinLabel = new PointsHolder();
        game.a(coinLabel);
        // coinLabel is placed against partsScroll, and shopButton is then placed against
        // coinLabel. The order of these placements matters.
        coinLabel.a(partsScroll.h_2 - 20.0F, GameStage.worldHeight - 20.0F, 18);

        backButton = new ScaledImage("back_button.png");
        game.a(backButton);
        shopButton = new ScaledImage("shop_skin_button.png");
        game.a(shopButton);

        backButton.a(20.0F, GameStage.worldHeight - 20.0F, 10);
        shopButton.a(partsScroll.h_2 - 20.0F, coinLabel.i_2 - 20.0F,
                18);
        backButton.a(new com.badlogic.gdx.f.a.c.e() {
            public void b() {
                SoundManager.getInstance().playNyan();
                // With unsaved changes, Yes runs saveTask and No runs exitTask. Both store the
                // unlock flags, but only saveTask stores the edited skin.
                if (!skin.equals(partsPanel.skin)) {
                    confirmDialog.onNo = exitTask;
                    confirmDialog.show("Save that skin?", saveTask);
                } else {
                    exitTask.run();
                }
            }
        });
        shopButton.a(new com.badlogic.gdx.f.a.c.e() {
            public void b() {
                // "" is no part name, so every part image is reset and none bounces.
                partsPanel.highlight("");
                populateShop();
            }
        });

        tipLabel = new com.badlogic.gdx.f.a.b.f("(Tip) Tap body part " + "to change", tipStyle);
        game.a(tipLabel);
        tipLabel.a(GameStage.halfWidth - 100.0F,
                backButton.b(1), 1);

        // Listeners above refer to confirmDialog, but they only read it when clicked, after this
        // method has created it.
        confirmDialog = new ShopDialog();
        game.a(confirmDialog);
        confirmDialog.a(GameStage.halfWidth, GameStage.halfHeight);

        populateShop();
        coinLabel.setScore(GamePrefs.aimPoints.getValue());
    }

    /**
     * Equal points count as affordable: 300 points buys a skin priced 300.
     */
    boolean canAfford(int i) {
        return (GamePrefs.aimPoints.getValue() >= settings.getLimit(i));
    }

    @Override
    public void c() {
    }

    /**
     * Stores only settings.flags, passed through XorCodec, then saves prefs. The hero skin itself
     * is written by SaveAndExitTask.
     */
    public void saveSkin() {
        GamePrefs.shopItems.setValue(
                XorCodec.xorString(
                        new q().a(settings.flags)));
        GamePrefs.save();
    }

    /**
     * Rebuilds the skin list from scratch. BuySkinTask calls it again so a bought skin turns from
     * a price into a preview.
     */
    public void populateShop() {
        this.partTable.i();

        partTable.d(new com.badlogic.gdx.f.a.b.f("SKINS", headerStyle)).b().a(50.0F);

        partTable.s();

        com.badlogic.gdx.math.Vector2 holderSize = Assets.getInstance().getImageSize("shop_part_item.png");

        for (int i = 0; i < settings.flags.b; i++) {
            final int skinIndex = i;
            boolean active = settings.isEnabled(skinIndex);

            SizedGroup pr = new SizedGroup();

            ScaledImage holder;
            if (active) {
                holder = new ScaledImage("shop_part_item.png");
            } else {
                // Locked holders take the size of shop_part_item.png so locked and unlocked rows
                // line up.
                holder = new ScaledImage("shop_holder.png",
                        20, 20, 20, 20,
                        holderSize.d,
                        holderSize.e);
            }
            pr.b(holder);

            com.badlogic.gdx.f.a.b_2 content;
            if (active) {
                ScaledImage skinIcon = new ScaledImage("skin" + i + "/preview.png");
                content = skinIcon;
                skinIcon.scaleTo(holder);
            } else {
                content = new ScoreHud(settings.getLimit(skinIndex));
            }
            // Content is centered on the holder before sizeToChildren, so the group's size covers
            // both.
            content.f();
            content.a(holder.a(1), holder.b(1), 1);
            pr.b(content);
            pr.sizeToChildren();

            partTable.d(pr).a(10.0F);
            partTable.s();

            // Enabled rows offer to select the skin for every part. Locked rows offer to buy it,
            // or shake the coin label when the player can't afford it.
            if (active) {
                pr.a(new com.badlogic.gdx.f.a.c.e() {
                    @Override
                    public void b() {
                        selectTask.index = skinIndex;
                        confirmDialog.show("SELECT that skin?", selectTask);
                    }
                });
            } else {
                pr.a(new com.badlogic.gdx.f.a.c.e() {
                    @Override
                    public void b() {
                        if (canAfford(skinIndex)) {
                            buyTask.index = skinIndex;
                            confirmDialog.show("BUY that skin?", buyTask);
                        } else {
                            MathUtil.shake(coinLabel);
                        }
                    }
                });
            }
        }
    }

}

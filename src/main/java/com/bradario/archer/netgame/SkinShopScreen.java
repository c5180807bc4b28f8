/*
 * Skin shop screen. show builds the whole interface: the editable hero figure, a scrolling list at
 * the right edge, the points display, back and shop buttons, a tip and a confirmation dialog. It
 * then fills the list. The list table is shared with BodyPartsPanel, which switches it between
 * whole skins and one part's choices. A click on a list row stores an index in one of the reusable
 * task objects and passes that task to confirmDialog.show as the action for the prompt. Purchase
 * flags live in settings and reach preferences only through saveSkin, which both exit tasks call.
 */
package com.bradario.archer.netgame;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.ScreenAdapter;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Json;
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

public final class SkinShopScreen extends ScreenAdapter {
    GameStage game;
    Settings settings;

    BackButton background;
    ScaledImage backButton;
    ScaledImage shopButton;

    BodyPartsPanel partsPanel;
    Table partTable;
    Label tipLabel;

    ShopDialog confirmDialog;
    PointsHolder coinLabel;

    Label.LabelStyle headerStyle = new Label.LabelStyle(
            Assets.getInstance().getSmallFont(), Color.WHITE);
    Label.LabelStyle tipStyle = new Label.LabelStyle(
            Assets.getInstance().getSmallFont(), Color.BLACK);

    /**
     * The hero skin as loaded from preferences; it stays the baseline that the back button
     * compares against the panel's skin.
     */
    SkinId skin;

    /**
     * Created once and reused; each task carries its target in index, which is set just before the
     * dialog shows.
     */
    SelectSkinTask selectTask = new SelectSkinTask(this);
    BuySkinTask buyTask = new BuySkinTask(this);
    SaveAndExitTask saveTask = new SaveAndExitTask(this);
    ExitShopTask exitTask = new ExitShopTask(this);

    public SkinShopScreen(GameStage s) {
        game = s;
    }

    @Override
    public void show() {
        Gdx.input.setInputProcessor(game);

        background = BackButton.create();
        game.addActor(background);

        // Falls back to the default skin when fromJson gives null.
        skin = SkinId.fromJson(GamePrefs.heroSkin.getValue());
        if (skin == null) {
            skin = SkinId.createDefault();
        }
        // populateShop and the per-part lists both read the flags and prices held here.
        settings = new Settings();

        // The panel gets skin.copy() rather than skin itself, so skin stays the baseline for the
        // back button's equals check.
        partsPanel = new BodyPartsPanel(this, skin.copy());
        game.addActor(partsPanel);
        partsPanel.setPosition(GameStage.halfWidth - 100.0F, GameStage.halfHeight + 100.0F, Align.center);
        // Scaled ×3, while part offsets stay in unscaled units; the bow's 70-unit offset from the
        // head becomes 210.
        partsPanel.setScale(3.0F);

        partTable = new Table();
        partTable.setBackground(ArcherGame.instance.dimmer.getDrawable());
        partTable.align(Align.top);

        ScrollPane partsScroll = new ScrollPane(partTable);
        // A column 200 units wide and the full world height, with its right edge on the world edge
        // and centred vertically.
        partsScroll.setSize(200.0F, GameStage.worldHeight);
        partsScroll.setPosition(GameStage.worldWidth, GameStage.halfHeight, Align.right);
        game.addActor(partsScroll);

        coinLabel = new PointsHolder();
        game.addActor(coinLabel);
        // Placed 20 units left of the list column and 20 below the top; shopButton is stacked
        // below it, so coinLabel has to be positioned first.
        coinLabel.setPosition(partsScroll.getX() - 20.0F, GameStage.worldHeight - 20.0F, Align.topRight);

        backButton = new ScaledImage("back_button.png");
        game.addActor(backButton);
        shopButton = new ScaledImage("shop_skin_button.png");
        game.addActor(shopButton);

        backButton.setPosition(20.0F, GameStage.worldHeight - 20.0F, Align.topLeft);
        shopButton.setPosition(partsScroll.getX() - 20.0F, coinLabel.getY() - 20.0F,
                Align.topRight);
        backButton.addListener(new ClickListener() {
            public void clicked(InputEvent event, float x, float y) {
                SoundManager.getInstance().playNyan();
                // Asks only when the edited skin differs; otherwise it leaves at once, and the
                // shop flags are still saved through exitTask.
                if (!skin.equals(partsPanel.skin)) {
                    // exitTask is set as the dialog's onNo action, so declining to save the skin
                    // still writes the purchases.
                    confirmDialog.onNo = exitTask;
                    confirmDialog.show("Save that skin?", saveTask);
                } else {
                    exitTask.run();
                }
            }
        });
        shopButton.addListener(new ClickListener() {
            public void clicked(InputEvent event, float x, float y) {
                // Clears the part highlight and switches the list back from one part's choices to
                // whole skins.
                partsPanel.highlight("");
                populateShop();
            }
        });

        tipLabel = new Label("(Tip) Tap body part " + "to change", tipStyle);
        game.addActor(tipLabel);
        tipLabel.setPosition(GameStage.halfWidth - 100.0F,
                backButton.getY(Align.center), Align.center);

        // Created after the button listeners, which read confirmDialog only when clicked.
        confirmDialog = new ShopDialog();
        game.addActor(confirmDialog);
        confirmDialog.setPosition(GameStage.halfWidth, GameStage.halfHeight);

        // Runs last because it needs partTable, settings and coinLabel in place.
        populateShop();
        coinLabel.setScore(GamePrefs.aimPoints.getValue());
    }

    /**
     * Equal counts as affordable: 300 points can buy a skin priced 300.
     */
    boolean canAfford(int i) {
        return (GamePrefs.aimPoints.getValue() >= settings.getLimit(i));
    }

    @Override
    public void hide() {
    }

    /**
     * Writes the owned-skin flags as JSON, passed through XorCodec.xorString, into shopItems and
     * then saves preferences. The hero skin itself is stored only by SaveAndExitTask.
     */
    public void saveSkin() {
        GamePrefs.shopItems.setValue(
                XorCodec.xorString(
                        new Json().toJson(settings.flags)));
        GamePrefs.save();
    }

    /**
     * Rebuilds the list from scratch: a SKINS header, then one row for each skin flag. Owned skins
     * show their preview and offer selection; the others show a price and offer purchase.
     */
    public void populateShop() {
        this.partTable.clearChildren();

        partTable.add(new Label("SKINS", headerStyle)).center().pad(50.0F);

        partTable.row();

        Vector2 holderSize = Assets.getInstance().getImageSize("shop_part_item.png");

        for (int i = 0; i < settings.flags.size; i++) {
            final int skinIndex = i;
            boolean active = settings.isEnabled(skinIndex);

            SizedGroup row = new SizedGroup();

            ScaledImage holder;
            if (active) {
                holder = new ScaledImage("shop_part_item.png");
            } else {
                // Given the width and height of shop_part_item.png, so locked and owned rows share
                // one size.
                holder = new ScaledImage("shop_holder.png",
                        20, 20, 20, 20,
                        holderSize.x,
                        holderSize.y);
            }
            row.addActor(holder);

            Actor content;
            if (active) {
                ScaledImage skinIcon = new ScaledImage("skin" + i + "/preview.png");
                content = skinIcon;
                skinIcon.scaleTo(holder);
            } else {
                // Locked skins show their price, from settings.getLimit, in place of a preview.
                content = new ScoreHud(settings.getLimit(skinIndex));
            }
            content.setOrigin(Align.center);
            content.setPosition(holder.getX(Align.center), holder.getY(Align.center), Align.center);
            row.addActor(content);
            row.sizeToChildren();

            partTable.add(row).pad(10.0F);
            partTable.row();

            if (active) {
                row.addListener(new ClickListener() {
                    @Override
                    public void clicked(InputEvent event, float x, float y) {
                        // The index is stored before show so the task knows which skin to apply
                        // once the player confirms.
                        selectTask.index = skinIndex;
                        confirmDialog.show("SELECT that skin?", selectTask);
                    }
                });
            } else {
                row.addListener(new ClickListener() {
                    @Override
                    public void clicked(InputEvent event, float x, float y) {
                        // Affordability is checked at click time against current points; when
                        // points are short, the coin display shakes and no dialog opens.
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

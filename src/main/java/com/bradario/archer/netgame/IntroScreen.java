/*
 * Shows a credits page: a back image at the top left that returns to the MENU screen, then rows of
 * labels crediting sound files and their license. Each link label opens its address through
 * Gdx.net.openURI when clicked. show() gives input to the stage and adds a BackButton plus one
 * full-screen Table, while hide() only logs.
 */
package com.bradario.archer.netgame;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.ScreenAdapter;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.Value.Fixed;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.bradario.archer.ArcherGame;
import com.bradario.archer.Assets;
import com.bradario.archer.actor.BackButton;
import com.bradario.archer.util.GameStage;
import com.bradario.archer.util.MathUtil;
import com.bradario.archer.util.ScaledImage;

public final class IntroScreen extends ScreenAdapter {
    LabelStyle labelStyle;
    GameStage stage;
    BackButton levelScene;

    public IntroScreen(GameStage stage) {
        // Every link and separator label shares this one style, so changing its font or colour
        // changes all of them.
        this.labelStyle = new LabelStyle(Assets.getInstance().getSmallFont(), Color.BLACK);
        this.stage = stage;
    }

    /**
     * The click listener captures url, so each label opens its own address however many links are
     * made.
     */
    private Label createLink(final String label, final String url) {
        Label link = new Label(label, this.labelStyle);
        link.addListener(new ClickListener() {
            @Override
            public final void clicked(InputEvent event, float x, float y) {
                Gdx.net.openURI(url);
            }
        });
        return link;
    }

    private Label createSeparator() {
        return new Label("------------------------------", this.labelStyle);
    }

    @Override
    public final void show() {
        MathUtil.log("IntroScreen show");
        Gdx.input.setInputProcessor(this.stage);
        this.stage.addActor(this.levelScene = BackButton.create());
        Table verticalGroup = new Table();
        // setFillParent sizes the table to the stage, and the table lays its rows out centred
        // within that area.
        verticalGroup.setFillParent(true);

        ClickListener navigationListener = new ClickListener() {
            @Override
            public final void clicked(InputEvent event, float x, float y) {
                ArcherGame.changeScreen(ScreenType.MENU);
            }
        };
        ScaledImage image = new ScaledImage("back_button.png");
        image.addListener(navigationListener);
        Cell<ScaledImage> cell = verticalGroup.add(image);
        // left() and top() place the image inside its cell, and row() ends that row so the labels
        // start below it.
        cell.left();
        cell.top();
        cell.pad(5.0f).row();

        // Labels appear top to bottom in this order, and the separators split the credits into one
        // block per sound.
        Label[] array = new Label[]{
                this.createLink("Sounds from Freesound.org:", "http://freesound.org/"),
                this.createLink("Under Creative Commons Attribution 3.0 license:", "https://creativecommons.org/licenses/by/3.0/"),
                this.createSeparator(),
                this.createLink("Birds of Holland » Waterfowl and other birds at Tiengemeten.aiff", "http://freesound.org/people/marshrecorder/sounds/155581/"),
                this.createLink("by marshrecorder", "http://freesound.org/people/marshrecorder/"),
                this.createSeparator(),
                this.createLink("Achievement Confirmation » Confirmation Upward", "http://freesound.org/people/tonesmith/sounds/366102/"),
                this.createLink("by tonesmith", "http://freesound.org/people/tonesmith/"),
                this.createSeparator(),
                this.createLink("Anime SFX » Anime Encounter Loop #1", "http://freesound.org/people/loopfox77/sounds/341362/"),
                this.createLink("by loopfox77", "http://freesound.org/people/loopfox77/")
        };

        // Each label ends its own row, giving a single column with 5 units of padding around every
        // entry.
        for (Label label : array) {
            Cell<Label> labelCell = verticalGroup.add(label);
            // same padding on all four sides
            Fixed padding = new Fixed(5.0f);
            labelCell.pad(padding);
            labelCell.row();
        }
        this.stage.addActor(verticalGroup);
    }

    @Override
    public final void render(float delta) {

    }

    @Override
    public final void hide() {
        MathUtil.log("IntroScreen hide");
    }
}

/*
 * Loads the game's assets behind a splash title and draws a ring of dots that grows with the
 * loading progress, then switches to the MENU screen. show() loads the three fonts synchronously
 * and queues every image, sound and music file, which render() loads step by step through
 * manager.update(). The static finished flag is false from show() until hide(), which also
 * disposes the ShapeRenderer that show() created.
 */
package com.bradario.archer.netgame;

import com.badlogic.gdx.ScreenAdapter;
import com.badlogic.gdx.assets.loaders.BitmapFontLoader.BitmapFontParameter;
import com.badlogic.gdx.assets.loaders.TextureLoader.TextureParameter;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.Texture.TextureFilter;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer.ShapeType;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle;
import com.badlogic.gdx.utils.Align;
import com.bradario.archer.ArcherGame;
import com.bradario.archer.Assets;
import com.bradario.archer.ImageAsset;
import com.bradario.archer.util.GameStage;
import com.bradario.archer.util.MathUtil;

public final class SplashScreen extends ScreenAdapter {
    /**
     * Cleared in show() and set in hide(), so it stays true after the splash has been left.
     */
    public static boolean finished = false;
    LabelStyle labelStyle;
    public Label titleLabel;
    ShapeRenderer shapeRenderer;
    /**
     * render() negates this, so the ring starts at 90 degrees, the top of the circle.
     */
    int startAngle = -90;
    float circleX = 0;
    float circleY = 0;
    float radius = 250;
    GameStage stage;

    public SplashScreen(GameStage stage) {
        this.stage = stage;
    }

    @Override
    public final void show() {
        finished = false;
        MathUtil.log("SplashScreen show");
        Assets assets = Assets.getInstance();
        BitmapFontParameter fontParams = new BitmapFontParameter();
        fontParams.minFilter = TextureFilter.Nearest;
        fontParams.magFilter = TextureFilter.Linear;
        // The fonts are requested and finishLoading() is called before getLargeFont is used for the label
        // below.
        assets.manager.load("arial_bold.fnt", BitmapFont.class, fontParams);
        assets.manager.load("arial_bold30.fnt", BitmapFont.class, fontParams);
        assets.manager.load("arial_bold100.fnt", BitmapFont.class, fontParams);
        assets.manager.finishLoading();

        TextureParameter type = new TextureParameter();
        type.minFilter = TextureFilter.Nearest;
        type.magFilter = TextureFilter.Linear;
        // These loads are only queued, so show() returns without waiting for them.
        for (ImageAsset image : assets.images) {
            assets.manager.load(image.path, Texture.class, type);
        }
        for (String str : assets.soundFiles) {
            // Paths are soundDir and the file name joined with + and no separator added.
            assets.manager.load(assets.soundDir + str, Sound.class);
        }
        for (String str2 : assets.musicFiles) {
            assets.manager.load(assets.soundDir + str2, Music.class);
        }
        labelStyle = new LabelStyle(Assets.getInstance().getLargeFont(), Color.WHITE);
        titleLabel = new Label("NORTHBYTE",
                labelStyle);
        stage.addActor(titleLabel);
        titleLabel.setPosition(GameStage.halfWidth, GameStage.halfHeight, Align.center);

        shapeRenderer = new ShapeRenderer();
        shapeRenderer.setAutoShapeType(true);
    }

    @Override
    public final void render(float delta) {
        // Switches away once update() reports true, but the arc is still drawn for this frame.
        if (Assets.getInstance().manager.update()) {
            ArcherGame.changeScreen(ScreenType.MENU);
        }
        // Circle

        shapeRenderer.setProjectionMatrix(stage.getViewport().getCamera().combined);
        shapeRenderer.begin(ShapeType.Filled);
        float percent = Assets.getInstance().manager.getProgress();
        // end runs from -90 at no progress to 270 when done, and the loop counts down from 90
        // while angle stays above -end. At 0.5, end is 90, so angles 90 to -89 draw 180 dots
        // clockwise from the top. At 0 no dot is drawn, and at 1 all 360 are.
        float end = startAngle + 360 * percent;
        for (int angle = -startAngle; angle > -end; angle--) {
            // Each dot sits radius (250) units from the stage centre. angle is in degrees and is
            // converted to radians here.
            circleX = GameStage.halfWidth + radius * MathUtils.cos(angle * MathUtils.degreesToRadians);
            circleY = GameStage.halfHeight + radius * MathUtils.sin(angle * MathUtils.degreesToRadians);

            // dot of radius 20 at (circleX, circleY)
            shapeRenderer.circle(circleX, circleY, 20);
        }


        shapeRenderer.end();
    }


    @Override
    public final void hide() {
        MathUtil.log("SplashScreen hide");
        finished = true;
        // Created in show(), so each show and hide pair makes and frees one renderer.
        shapeRenderer.dispose();
    }
}

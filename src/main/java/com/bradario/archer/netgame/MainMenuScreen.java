/*
 * Sets up the title menu on the shared GameStage each time it is shown: a GameLayer scene
 * animating behind a MainMenuLayout and a hidden ModeSelectMenu, plus listeners on the menu's
 * controls. The play button swaps the main panel for the mode panel, whose buttons switch to the
 * classic or online screens. Other controls toggle facing and sound in GamePrefs, or open the
 * info, shop and external actions. render advances the GameLayer each frame and hide removes and
 * disposes it, so show must run before render and hide.
 */
package com.bradario.archer.netgame;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.ScreenAdapter;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Align;
import com.bradario.archer.ArcherGame;
import com.bradario.archer.GameLayer;
import com.bradario.archer.GamePrefs;
import com.bradario.archer.SoundManager;
import com.bradario.archer.actor.Alarm;
import com.bradario.archer.actor.BackButton;
import com.bradario.archer.dialog.Settings;
import com.bradario.archer.menu.MainMenuLayout;
import com.bradario.archer.menu.ModeSelectMenu;
import com.bradario.archer.menu.SoundButton;
import com.bradario.archer.util.GameStage;
import com.bradario.archer.util.MathUtil;

public final class MainMenuScreen extends ScreenAdapter {

    GameLayer gameWorld;
    MainMenuLayout menuPanel;
    ModeSelectMenu settingsPanel;
    BackButton assets;

    GameStage stage;

    public MainMenuScreen(GameStage gameStage) {
        this.stage = gameStage;
    }

    @Override
    public void show() {
        MathUtil.log("MainMenuScreen show");
        Gdx.input.setInputProcessor(stage);

        BackButton.chooseBackName();
        stage.addActor(assets = BackButton.create());
        // Added before the panels so the stage draws the scene behind them; the last argument
        // passes the saved facing so the scene starts out matching the side bar.
        stage.addActor(gameWorld = new GameLayer(stage, null, true, false, GamePrefs.archerSide.getValue()));
        stage.addActor(menuPanel = new MainMenuLayout());
        // Added last so it draws above menuPanel; it is hidden further down until play is pressed.
        stage.addActor(settingsPanel = new ModeSelectMenu());


        //If some item can be unlocked, show a hint.
        Settings s = new Settings();
        int aimPoints = GamePrefs.aimPoints.getValue();
        boolean newItem = false;
        // Stops at the first index whose limit the saved aim points reach but which is not yet
        // enabled. Example: with 50 points, limits of 30 and 40, and only index 0 enabled, index 1
        // qualifies and the alarm is shown.
        for (int i = 0; i < s.limits.length; i++) {
            if (aimPoints >= s.getLimit(i) && !s.isEnabled(i)) {
                newItem = true;
                break;
            }
        }
        if (newItem) {
            Actor shopButton = menuPanel.shopButton;
            Alarm alarm = new Alarm();
            // The alarm's top-left corner is placed at the shop button's left and top edges, so it
            // overlaps that corner of the button.
            alarm.setPosition(shopButton.getX(Align.left), shopButton.getY(Align.top), Align.topLeft);
            menuPanel.addActor(alarm);
        }

        // Listeners go on the panels created in this call, so repeated shows do not stack
        // listeners on one actor.
        menuPanel.playButton.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                SoundManager.getInstance().playClick();
                menuPanel.setVisible(false);
                settingsPanel.setVisible(true);
            }
        });

        //Side bar facing to left or right side.
        menuPanel.sideBar.setRotation(GamePrefs.archerSide.getValue() ? 0f : 180f);
        menuPanel.sideBar.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                // The new facing is the saved value flipped. It is stored, saved and shown on the
                // side bar only if gameWorld.setFacing accepts it, so a refused change leaves both
                // the preference and the rotation untouched. E.g. saved true gives facing false,
                // and on success a rotation of 180.
                boolean facing = !GamePrefs.archerSide.getValue();
                boolean result = gameWorld.setFacing(facing);
                if (result) {
                    SoundManager.getInstance().playClick();
                    GamePrefs.archerSide.setValue(facing);
                    GamePrefs.save();
                    menuPanel.sideBar.setRotation(facing ? 0f : 180f);
                }
            }
        });

        menuPanel.soundButton.setSoundOn(GamePrefs.soundOn.getValue());
        menuPanel.soundButton.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                SoundManager.getInstance().playClick();
                SoundButton sb = menuPanel.soundButton;
                SoundManager sm = SoundManager.getInstance();
                // The new state is the inverse of the stored flag; the last save persists it after
                // setValue, and the music is started or stopped to match.
                boolean on = !GamePrefs.soundOn.getValue();
                GamePrefs.save();

                if (on) {
                    GamePrefs.soundOn.setValue(true);
                    sm.playMusic();
                } else {
                    GamePrefs.soundOn.setValue(false);
                    sm.music.stop();
                }
                // Updates the button's look to the new state.
                sb.setSoundOn(on);
                GamePrefs.save();
            }
        });

        menuPanel.infoButton.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                SoundManager.getInstance().playClick();
                ArcherGame.changeScreen(ScreenType.INFO);
            }
        });

        menuPanel.ratingButton.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                SoundManager.getInstance().playNyan();

                ArcherGame.instance.showInterstitial();
            }
        });

        menuPanel.heartIcon.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                SoundManager.getInstance().playNyan();
                ArcherGame.instance.openUrl();
            }
        });

        menuPanel.shopButton.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                ArcherGame.instance.logEvent("shop open");
                SoundManager.getInstance().playNyan();
                ArcherGame.changeScreen(ScreenType.SHOP);
            }
        });

        menuPanel.loadingCat.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                Gdx.net.openURI("https://goo.gl/uLNg2A");

            }
        });


        //Mode selection panel
        settingsPanel.setVisible(false);
        // Both mode buttons log through ArcherGame.instance.logEvent before switching screens.
        settingsPanel.onePlayerButton.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                MathUtil.log("Classic Mode");
                ArcherGame.instance.logEvent("classic start");
                ArcherGame.changeScreen(ScreenType.CLASSIC);
            }
        });

        settingsPanel.onlineButton.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                MathUtil.log("Online Mode");
                ArcherGame.instance.logEvent("online start");
                ArcherGame.changeScreen(ScreenType.ONLINE);
            }
        });

        //Start the menu music.
        SoundManager.getInstance().playMusic();
    }

    @Override
    public void render(float delta) {
        // Only advances the background scene by the frame delta.
        gameWorld.updateWorld(delta);
    }

    @Override
    public void hide() {
        MathUtil.log("MainMenuScreen hide");
        // Removing the layer from the stage before disposing it keeps the stage from drawing a
        // disposed layer; the next show creates a fresh GameLayer.
        gameWorld.remove();
        gameWorld.disposeAll();
    }


}

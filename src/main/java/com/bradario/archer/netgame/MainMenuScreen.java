package com.bradario.archer.netgame;

import com.badlogic.gdx.f.a.b_2;
import com.badlogic.gdx.f.a.c.e;
import com.badlogic.gdx.v;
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

/**
 * Main menu with a live GameLayer behind it. All panels and listeners are built in show, so render
 * and hide need show to have run first.
 */
public final class MainMenuScreen extends v {

    GameLayer gameWorld;
    MainMenuLayout menuPanel;
    ModeSelectMenu settingsPanel;
    BackButton assets;

    GameStage stage;

    public MainMenuScreen(GameStage gameStage) {
        this.stage = gameStage;
    }

    @Override
    public void a() {
        MathUtil.log("MainMenuScreen show");
        com.badlogic.gdx.h.d.a(stage);

        BackButton.chooseBackName();
        stage.a(assets = BackButton.create());
        // The layer starts facing the stored archerSide.
        stage.a(gameWorld = new GameLayer(stage, null, true, false, GamePrefs.archerSide.getValue()));
        stage.a(menuPanel = new MainMenuLayout());
        stage.a(settingsPanel = new ModeSelectMenu());


        //If some item can be unlocked, show a hint.
        Settings s = new Settings();
        // The hint shows when at least one item's limit is reached by aimPoints but the item is
        // not yet enabled. For example, 120 points against a limit of 100 shows it. The loop stops
        // at the first match; with no limits, no hint is shown.
        int aimPoints = GamePrefs.aimPoints.getValue();
        boolean newItem = false;
        for (int i = 0; i < s.limits.length; i++) {
            if (aimPoints >= s.getLimit(i) && !s.isEnabled(i)) {
                newItem = true;
                break;
            }
        }
        if (newItem) {
            b_2 shopButton = menuPanel.shopButton;
            Alarm alarm = new Alarm();
            // The alarm is positioned from shopButton's coordinates but added to menuPanel.
            alarm.a(shopButton.a(8), shopButton.b(2), 10);
            menuPanel.b(alarm);
        }

        menuPanel.playButton.a(new e() {
            @Override
            public void b() {
                SoundManager.getInstance().playClick();
                // The mode-select panel starts hidden, and this swaps it in for the menu.
                menuPanel.f_3 = false;
                settingsPanel.f_3 = true;
            }
        });

        //Side bar facing to left or right side.
        menuPanel.sideBar.c(GamePrefs.archerSide.getValue() ? 0f : 180f);
        menuPanel.sideBar.a(new e() {
            @Override
            public void b() {
                // The preference is saved and the bar rotated only when setFacing accepts the
                // change. On false, the stored side stays as it was. Rotation 0 means true and 180
                // means false, matching the initial rotation.
                boolean facing = !GamePrefs.archerSide.getValue();
                boolean result = gameWorld.setFacing(facing);
                if (result) {
                    SoundManager.getInstance().playClick();
                    GamePrefs.archerSide.setValue(facing);
                    GamePrefs.save();
                    menuPanel.sideBar.c(facing ? 0f : 180f);
                }
            }
        });

        menuPanel.soundButton.setSoundOn(GamePrefs.soundOn.getValue());
        menuPanel.soundButton.a(new e() {
            @Override
            public void b() {
                SoundManager.getInstance().playClick();
                SoundButton sb = menuPanel.soundButton;
                SoundManager sm = SoundManager.getInstance();
                // on is computed from the old stored value. The first save writes that old value,
                // and only the save after the assignment persists the toggle.
                boolean on = !GamePrefs.soundOn.getValue();
                GamePrefs.save();

                if (on) {
                    GamePrefs.soundOn.setValue(true);
                    sm.playMusic();
                } else {
                    GamePrefs.soundOn.setValue(false);
                    sm.music.stop();
                }
                sb.setSoundOn(on);
                GamePrefs.save();
            }
        });

        menuPanel.infoButton.a(new e() {
            @Override
            public void b() {
                SoundManager.getInstance().playClick();
                ArcherGame.changeScreen(ScreenType.INFO);
            }
        });

        menuPanel.ratingButton.a(new e() {
            @Override
            public void b() {
                SoundManager.getInstance().playNyan();

                ArcherGame.instance.showInterstitial();
            }
        });

        menuPanel.heartIcon.a(new e() {
            @Override
            public void b() {
                SoundManager.getInstance().playNyan();
                ArcherGame.instance.openUrl();
            }
        });

        menuPanel.shopButton.a(new e() {
            @Override
            public void b() {
                ArcherGame.instance.logEvent("shop open");
                SoundManager.getInstance().playNyan();
                ArcherGame.changeScreen(ScreenType.SHOP);
            }
        });

        menuPanel.loadingCat.a(new e() {
            @Override
            public void b() {
                com.badlogic.gdx.h.f.a("https://goo.gl/uLNg2A");

            }
        });


        //Mode selection panel
        settingsPanel.f_3 = false;
        settingsPanel.onePlayerButton.a(new e() {
            @Override
            public void b() {
                MathUtil.log("Classic Mode");
                ArcherGame.instance.logEvent("classic start");
                ArcherGame.changeScreen(ScreenType.CLASSIC);
            }
        });

        settingsPanel.onlineButton.a(new e() {
            @Override
            public void b() {
                MathUtil.log("Online Mode");
                ArcherGame.instance.logEvent("online start");
                ArcherGame.changeScreen(ScreenType.ONLINE);
            }
        });

        //Start the menu music.
        SoundManager.getInstance().playMusic();
    }

    @Override
    public void a(float delta) {
        // gameWorld is created only in show.
        gameWorld.updateWorld(delta);
    }

    @Override
    public void c() {
        MathUtil.log("MainMenuScreen hide");
        gameWorld.a();
        gameWorld.disposeAll();
    }


}

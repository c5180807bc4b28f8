/*
 * Runs one round of the archer game as a libGDX screen. show() wires input, adds the actors and
 * hooks the pause and game-over buttons. render() advances the world while not paused, and the
 * Listener callbacks feed scores, sounds and the round end back into the UI. Touch input goes
 * through an InputMultiplexer in which the stage sees each event first. A fallback adapter turns
 * presses, drags and releases into aiming and shooting on hud.hero. Two flags are shared by all
 * handlers: paused stops world updates and touch aiming, and shooting makes render() switch to the
 * GAME screen.
 */
package com.bradario.archer.netgame;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputAdapter;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.ScreenAdapter;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.bradario.archer.ArcherGame;
import com.bradario.archer.GameLayer;
import com.bradario.archer.Listener;
import com.bradario.archer.SoundManager;
import com.bradario.archer.actor.BackButton;
import com.bradario.archer.menu.MainMenu;
import com.bradario.archer.GamePrefs;
import com.bradario.archer.util.GameStage;
import com.bradario.archer.util.MathUtil;
import com.bradario.archer.util.XorCodec;

public final class GameScreen extends ScreenAdapter implements Listener {
    /**
     * Set by the R key and by both restart buttons; render() checks it every frame and switches to
     * the GAME screen while it is true.
     */
    boolean shooting = false;
    /**
     * True while the pause menu or the game-over panel is shown, or after E toggles it. It blocks
     * hud.updateWorld and touch aiming, but not key presses or button clicks.
     */
    boolean paused = false;
    MainMenu gameLayer;
    GameLayer hud;
    BackButton levelScene;
    GameStage stage;

    public GameScreen(GameStage stage) {
        this.stage = stage;
    }

    /**
     * Returns 0.2 when x is left of GameStage.halfWidth and -0.2 otherwise, so x exactly at
     * halfWidth counts as right.
     */
    private static float signedStep(float x) {
        return x < GameStage.halfWidth ? 0.2F : -0.2F;
    }

    @Override
    public final void show() {
        MathUtil.log("GameScreen show");
        ArcherGame.instance.showBanner();
        Input input = Gdx.input;
        // InputMultiplexer hands each event to the stage first; the adapter below sees it only
        // when the stage does not report it handled, so button taps do not also aim or shoot.
        InputMultiplexer multiplexer = new InputMultiplexer();
        multiplexer.addProcessor(this.stage);
        multiplexer.addProcessor(new InputAdapter() {
            Vector2 downPos;
            Vector2 dragPos;

            {
                this.downPos = new Vector2();
                this.dragPos = new Vector2();
            }

            @Override
            public final boolean touchDragged(int screenX, int screenY, int pointer) {
                if (!GameScreen.this.paused) {
                    // Screen y grows downward, so it is divided by scaleY and subtracted from
                    // worldHeight; screenY 0 maps to worldHeight, the top of the world.
                    this.dragPos.set((float) screenX / GameStage.scaleX, GameStage.worldHeight - (float) screenY / GameStage.scaleY);
                    // downPos comes from the latest touchDown. The pointer argument is ignored, so
                    // a second finger overwrites both points.
                    GameScreen.this.hud.hero.setAimPoints(this.downPos, this.dragPos);
                }

                return true;
            }

            @Override
            public final boolean keyDown(int keycode) {
                // R restarts through the shooting flag, and E toggles pause without showing the
                // pause menu.
                if (keycode == Input.Keys.R) {
                    GameScreen.this.shooting = true;
                }

                if (keycode == Input.Keys.E) {
                    GameScreen.this.paused = !GameScreen.this.paused;
                }

                return true;
            }

            @Override
            public final boolean touchDown(int screenX, int screenY, int pointer, int button) {
                if (!GameScreen.this.paused) {
                    this.downPos.set((float) screenX / GameStage.scaleX, GameStage.worldHeight - (float) screenY / GameStage.scaleY);
                    // This only marks the hero as aiming. The aim points are passed on the first
                    // drag, so a tap with no drag still sets shootRequested on release.
                    GameScreen.this.hud.hero.aiming = true;
                }

                return true;
            }

            @Override
            public final boolean touchUp(int screenX, int screenY, int pointer, int button) {
                if (!GameScreen.this.paused) {
                    GameScreen.this.hud.hero.shootRequested = true;
                }

                return true;
            }
        });
        // Replaces whatever input processor the previous screen installed.
        input.setInputProcessor(multiplexer);
        this.stage.addActor(this.levelScene = BackButton.create());
        // hud holds the hero and both encoded scores, and this screen is passed to it as the
        // Listener whose callbacks appear below.
        this.stage.addActor(this.hud = new GameLayer(this.stage, this, false, false, GamePrefs.archerSide.getValue()));
        // Added last, so scene2d draws it above levelScene and hud.
        this.stage.addActor(this.gameLayer = new MainMenu());
        this.gameLayer.pauseButton.addListener(new ClickListener() {
            @Override
            public final void clicked(InputEvent event, float x, float y) {
                SoundManager.getInstance().playClick();
                GameScreen.this.showPauseMenu();
            }
        });
        this.gameLayer.pauseMenu.resumeButton.addListener(new ClickListener() {
            @Override
            public final void clicked(InputEvent event, float x, float y) {
                SoundManager.getInstance().playClick();
                GameScreen.this.paused = false;
                GameScreen.this.gameLayer.pauseMenu.setVisible(false);
                GameScreen.this.gameLayer.pauseButton.setVisible(true);
                // Undoes the z-order change made by showPauseMenu: gameLayer.hud goes back to
                // index 0 while scorePanel stays in front.
                GameScreen.this.gameLayer.hud.setZIndex(0);
                GameScreen.this.gameLayer.scorePanel.setZIndex(Integer.MAX_VALUE);
                ArcherGame.instance.showBanner();
            }
        });
        this.gameLayer.pauseMenu.restartButton.addListener(new ClickListener() {
            @Override
            public final void clicked(InputEvent event, float x, float y) {
                SoundManager.getInstance().playClick();
                // The click only sets the flag; the screen change itself happens in the next
                // render().
                GameScreen.this.shooting = true;
            }
        });
        this.gameLayer.pauseMenu.homeButton.addListener(new ClickListener() {
            @Override
            public final void clicked(InputEvent event, float x, float y) {
                SoundManager.getInstance().playClick();
                ArcherGame.changeScreen(ScreenType.MENU);
            }
        });
        this.gameLayer.gameOverPanel.restartButton.addListener(new ClickListener() {
            @Override
            public final void clicked(InputEvent event, float x, float y) {
                SoundManager.getInstance().playClick();
                GameScreen.this.shooting = true;
            }
        });
        this.gameLayer.gameOverPanel.backButton.addListener(new ClickListener() {
            @Override
            public final void clicked(InputEvent event, float x, float y) {
                SoundManager.getInstance().playClick();
                ArcherGame.changeScreen(ScreenType.MENU);
            }
        });
        this.gameLayer.gameOverPanel.shareButton.addListener(new ClickListener() {
            @Override
            public final void clicked(InputEvent event, float x, float y) {
                SoundManager.getInstance().playNyan();
                ArcherGame game = ArcherGame.instance;
                // The hero's score is kept encoded and decoded here with XorCodec.parseXorInt. If
                // no platform is set, the decoded value is dropped.
                int result = XorCodec.parseXorInt(GameScreen.this.hud.heroScore.encoded);
                if (game.platform != null) {
                    game.platform.submitScore(result);
                }

            }
        });
        this.gameLayer.gameOverPanel.rateButton.addListener(new ClickListener() {
            @Override
            public final void clicked(InputEvent event, float x, float y) {
                SoundManager.getInstance().playNyan();
                ArcherGame.instance.openUrl();
            }
        });
        this.gameLayer.gameOverPanel.ratingBadge.addListener(new ClickListener() {
            @Override
            public final void clicked(InputEvent event, float x, float y) {
                SoundManager.getInstance().playNyan();
                ArcherGame.instance.showInterstitial();
            }
        });
        // Seeds the two displays that onScore and onHit update later: scorePanel gets the hero's
        // decoded score and gameLayer.hud the enemy's.
        this.gameLayer.scorePanel.setScore(XorCodec.parseXorInt(this.hud.heroScore.encoded));
        this.gameLayer.hud.setScore(XorCodec.parseXorInt(this.hud.enemyScore.encoded));
        SoundManager.getInstance().stopMusic();
    }

    @Override
    public final void render(float delta) {
        if (!this.paused) {
            // The world freezes while paused, but the shooting flag is still checked below, so a
            // restart from the pause or game-over menu takes effect.
            this.hud.updateWorld(delta);
        }

        if (this.shooting) {
            ArcherGame.changeScreen(ScreenType.GAME);
        }

    }

    @Override
    public final void onScore(int score) {
        this.gameLayer.scorePanel.setScore(score);
    }

    @Override
    public final void pause() {
        // When the app is paused by the platform, the same menu opens as with the pause button,
        // unless the game-over panel is already up.
        this.showPauseMenu();
    }

    @Override
    public final void onBowShot(float touchXRatio) {
        // The sign is the opposite of grunt and hover for the same x: left of halfWidth gives -0.2
        // here and 0.2 there.
        SoundManager.getInstance().setBowShootVolume(-signedStep(touchXRatio));
    }

    @Override
    public final void onHit(int score) {
        this.gameLayer.hud.setScore(score);
    }

    @Override
    public final void onRoundEnd() {
        // Pausing freezes the world and touch aiming behind the panel. bestValue is read from
        // GamePrefs.bestPoints at this moment.
        this.paused = true;
        this.gameLayer.pauseButton.setVisible(false);
        this.gameLayer.scorePanel.setVisible(false);
        this.gameLayer.pauseMenu.setVisible(false);
        this.gameLayer.gameOverPanel.bestValue.setText("" + GamePrefs.bestPoints.getValue());
        this.gameLayer.gameOverPanel.scoreValue.setText("" + XorCodec.parseXorInt(this.hud.heroScore.encoded));
        this.gameLayer.gameOverPanel.setVisible(true);
        ArcherGame.instance.hideBanner();
    }

    @Override
    public final void onGrunt(float touchXRatio) {
        SoundManager.getInstance().setGruntVolume(signedStep(touchXRatio));
    }

    @Override
    public final void onHover(float touchXRatio) {
        SoundManager.getInstance().setHoverVolume(signedStep(touchXRatio));
    }

    @Override
    public final void onHeal() {
        SoundManager.getInstance().playHeal();
    }

    @Override
    public final void onNewBest() {
        SoundManager.getInstance().playGameOver();
    }

    @Override
    public final void onTargetRemoved() {
    }

    @Override
    public final void onRoundOver() {
    }

    @Override
    public final void onTurnEnded() {
    }

    @Override
    public final void onTurnStart() {
    }

    @Override
    public final void hide() {
        MathUtil.log("GameScreen hide");
        // hud is taken off the stage before disposeAll frees its resources.
        this.hud.remove();
        this.hud.disposeAll();
        ArcherGame.instance.hideBanner();
    }

    /**
     * Does nothing once gameOverPanel.isVisible() is set, which onRoundEnd does, so a pause cannot replace
     * the game-over panel.
     */
    final void showPauseMenu() {
        if (!this.gameLayer.gameOverPanel.isVisible()) {
            this.paused = true;
            this.gameLayer.pauseMenu.setVisible(true);
            this.gameLayer.pauseButton.setVisible(false);
            // Brings gameLayer.hud and scorePanel to the front of their parent, since scene2d
            // treats an index past the last child as the end. The resume handler puts hud back at
            // 0.
            this.gameLayer.hud.setZIndex(Integer.MAX_VALUE);
            this.gameLayer.scorePanel.setZIndex(Integer.MAX_VALUE);
            ArcherGame.instance.hideBanner();
        }

    }
}

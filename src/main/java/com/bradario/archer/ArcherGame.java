/*
 * Root libGDX game: it owns one shared stage (level), a full-screen black fade image and a
 * half-transparent dimmer, and swaps screens through the static changeScreen methods using the
 * instance set in create(). A swap with a screen already showing runs a fade sequence on the fade
 * image: fade to opaque, clear the stage, hide the old screen, set the new one, fade back, then
 * transitionEnd. While nextScreen is non-null, every changeScreen call is ignored, so only one
 * transition runs at a time. render advances and draws the stage first and the current screen
 * after it, and platform calls are forwarded only when a NetworkListener exists.
 */
package com.bradario.archer;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.AlphaAction;
import com.badlogic.gdx.scenes.scene2d.actions.RunnableAction;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Align;
import com.bradario.archer.netgame.GameScreen;
import com.bradario.archer.netgame.IntroScreen;
import com.bradario.archer.netgame.LobbyScreen;
import com.bradario.archer.netgame.MainMenuScreen;
import com.bradario.archer.netgame.ScreenType;
import com.bradario.archer.netgame.SkinShopScreen;
import com.bradario.archer.netgame.SplashScreen;
import com.bradario.archer.util.GameStage;
import com.bradario.archer.util.MathUtil;

public final class ArcherGame extends Game {
  public NetworkListener platform;
  /**
   * Non-null only while a screen change is pending or fading, and acts as the lock that both
   * changeScreen methods check.
   */
  Screen nextScreen;
  public GameStage level;
  Image fade;
  public Image dimmer;
  /**
   * Set in create(); until then both changeScreen methods do nothing.
   */
  public static ArcherGame instance = null;
  
  public ArcherGame(NetworkListener platform) {
    this.platform = platform;
  }
  
  /**
   * An id that matches no branch leaves nextScreen null, so null is passed on to
   * changeScreen(Screen).
   */
  public static void changeScreen(int id) {
    if (instance != null && instance.nextScreen == null) {
      ArcherGame game = instance;
      
      if (id == ScreenType.MAIN_MENU) {
        game.nextScreen = new MainMenuScreen(game.level);
        
      } else if (id == ScreenType.GAME) {
        game.nextScreen = new GameScreen(game.level);
        
      } else if (id == ScreenType.SPLASH) {
        game.nextScreen = new SplashScreen(game.level);
        
      } else if (id == ScreenType.INTRO) {
        game.nextScreen = new IntroScreen(game.level);
        
      } else if (id == ScreenType.SKIN_SHOP) {
        game.nextScreen = new SkinShopScreen(game.level);
        
      } else if (id == ScreenType.LOBBY) {
        game.nextScreen = new LobbyScreen(game.level);
        
      }
      
      Screen nextScreen = game.nextScreen;
      MathUtil.log("2");
      // Cleared before the hand-off because changeScreen(Screen) returns at once while nextScreen
      // is non-null.
      game.nextScreen = null;
      changeScreen(nextScreen);
    }
  }
  
  public static void changeScreen(Screen nextScreen) {
    if (instance != null && instance.nextScreen == null) {
      ArcherGame game = instance;
      game.nextScreen = nextScreen;
      
      // The first screen (the splash from create) is set directly with no fade.
      if (game.screen == null) {
        game.setScreen(game.nextScreen);
        game.nextScreen = null;
        
      } else {
        MathUtil.log("3");
        
        final Screen oldScreen = game.screen;
        // screen is null during the fade, so render() skips rendering any screen until the swap sets
        // the next one.
        game.screen = null;
        
        // The fade's actions run inside level.act, which render calls each frame.
        game.level.addActor(game.fade);
        AlphaAction fadeIn = Actions.alpha(1f, 0.15f);
        RunnableAction swap = Actions.run(new Runnable() {
          @Override
          public void run() {
            // clear() also removes the fade image, which is why it is added back after the new
            // screen is set so the fade-out stays on the stage.
            game.level.clear();
            // The old screen's hide() runs before the new screen is set.
            oldScreen.hide();
            
            game.setScreen(game.nextScreen);
            
            game.level.addActor(game.fade);
          }
        });
        AlphaAction fadeOut = Actions.alpha(0f, 0.15f);
        // transitionEnd clears nextScreen, so further screen changes are accepted only after the
        // fade-out ends.
        RunnableAction done = Actions.run(game.transitionEnd);
        
        // Actions.action takes the sequence from the action pool.
        SequenceAction seq = Actions.action(SequenceAction.class);
        seq.addAction(fadeIn);
        seq.addAction(swap);
        seq.addAction(fadeOut);
        seq.addAction(done);
        game.fade.addAction(seq);
      }
    }
  }
  
  /**
   * Last step of a fade: it takes the fade image off the stage and releases the transition lock.
   */
  private Runnable transitionEnd = new Runnable() {
    @Override
    public void run() {
      fade.remove();
      nextScreen = null;
    }
  };
  
  @Override
  public void create() {
    // Must come before changeScreen(SPLASH) below, which does nothing while instance is null.
    instance = this;
    
    GamePrefs.load();
    level = new GameStage();
    // Sized to the whole world and centred, so it covers everything while opaque.
    fade = MathUtil.createSwatch(Color.BLACK, GameStage.worldWidth, GameStage.worldHeight);
    fade.setPosition(GameStage.halfWidth, GameStage.halfHeight, Align.center);
    // The colour's alpha is 0, so the fade starts fully transparent.
    fade.setColor(new Color(1, 1, 1, 0));
    
    // Made here but not added to the stage.
    dimmer = MathUtil.createSwatch(new Color(0, 0, 0, 0.5f), GameStage.worldWidth, GameStage.worldHeight);
    
    // screen is still null here, so the splash is set at once without a fade.
    changeScreen(ScreenType.SPLASH);
  }
  
  public void logEvent(String event) {
    if (platform != null)
      platform.logEvent(event);
  }
  
  public void sendMessage(byte[] message, boolean reliable) {
    if (platform != null)
      platform.sendMessage(message, reliable);
  }
  
  @Override
  public void render() {
    // delta is read once and passed to the music player, the stage actors and the screen, so all of
    // them advance by the same amount this frame.
    float delta = Gdx.graphics.getDeltaTime();
    
    // Music is advanced only after the splash has finished.
    if (SplashScreen.finished)
      SoundManager.getInstance().player.update(delta);
      
    Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
    
    // Set after glClear, so this colour applies from the next frame's clear.
    Gdx.gl.glClearColor(0.1f, 0.1f, 0.1f, 1);
    
    // update the stage: fire exit events for pointers that were released, refresh hovered actors
    level.act(delta);
    
    // draw the stage, with debug outlines when enabled
    level.draw();
    
    // screen is null during a fade, so only the stage, with the fade on top, is drawn then.
    if (screen != null)
      screen.render(delta);
  }
  
  @Override
  public void dispose() {
    // Game.dispose() calls hide() on the current screen before the stage and assets are released.
    super.dispose();
    level.dispose();
    Assets.getInstance().manager.dispose();
    Assets.instance = null;
  }
  
  public void showInterstitial() {
    if (platform != null)
      platform.showInterstitial();
  }
  
  /**
   * The store URL comes from the platform, which is why nothing opens when platform is null.
   */
  public void openUrl() {
    if (platform != null)
      Gdx.net.openURI(platform.getStoreUrl());
  }
  
  public void showBanner() {
    if (platform != null)
      platform.showBanner();
  }
  
  public void hideBanner() {
    if (platform != null)
      platform.hideBanner();
  }
  
  public void leaveRoom() {
    if (platform != null)
      platform.leaveRoom();
  }
}

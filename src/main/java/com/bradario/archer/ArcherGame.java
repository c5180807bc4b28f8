package com.bradario.archer;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.f.a.b.e;
import com.badlogic.gdx.f.a.f;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.utils.bb;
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
  Screen nextScreen;
  public GameStage level;
  e stage;
  public e overlayStage;
  public static ArcherGame instance = null;
  
  public ArcherGame(NetworkListener coreInterface) {
    platform = coreInterface;
  }
  
  /**
   * Ignored when there is no instance or a transition is still pending, meaning nextScreen is not
   * null. transitionEnd clears it again.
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
      game.nextScreen = null;
      changeScreen(nextScreen);
    }
  }
  
  public static void changeScreen(Screen nextScreen) {
    if (instance != null && instance.nextScreen == null) {
      ArcherGame game = instance;
      game.nextScreen = nextScreen;
      
      // The first screen is set at once, with no fade.
      if (game.screen == null) {
        game.a(game.nextScreen);
        game.nextScreen = null;
        
      } else {
        MathUtil.log("3");
        
        final Screen oldScreen = game.screen;
        // screen is null during the fade, so b() skips rendering any screen until the swap sets
        // the next one.
        game.screen = null;
        
        game.level.a(game.stage);
        e stageRef = game.stage;
        com.badlogic.gdx.f.a.a.b fadeIn = com.badlogic.gdx.f.a.a.a.a(1f, 0.15f);
        com.badlogic.gdx.f.a.a.k orig = com.badlogic.gdx.f.a.a.a.a(new Runnable() {
          @Override
          public void run() {
            game.level.a();
            // The old screen's c() runs before the new screen is set.
            oldScreen.c();
            
            game.a(game.nextScreen);
            
            game.level.a(game.stage);
          }
        });
        com.badlogic.gdx.f.a.a.b fadeOut = com.badlogic.gdx.f.a.a.a.a(0f, 0.15f);
        com.badlogic.gdx.f.a.a.k done = com.badlogic.gdx.f.a.a.a.a(game.transitionEnd);
        
        // The actions run in order: fadeIn over 0.15 s, the swap, fadeOut over 0.15 s, then
        // transitionEnd. Until transitionEnd runs, further changeScreen calls are ignored.
        com.badlogic.gdx.f.a.a.m seq = com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.m.class);
        seq.a(fadeIn);
        seq.a(orig);
        seq.a(fadeOut);
        seq.a(done);
        stageRef.a(seq);
      }
    }
  }
  
  private Runnable transitionEnd = new Runnable() {
    @Override
    public void run() {
      stage.a();
      nextScreen = null;
    }
  };
  
  @Override
  public void a() {
    // Set first so the changeScreen call at the end finds an instance.
    instance = this;
    
    GamePrefs.load();
    level = new GameStage();
    stage = MathUtil.createSwatch(Color.b, GameStage.worldWidth, GameStage.worldHeight);
    stage.a(GameStage.halfWidth, GameStage.halfHeight, 1);
    // The colour's alpha is 0, so the stage starts fully transparent.
    stage.a(new Color(1, 1, 1, 0));
    
    overlayStage = MathUtil.createSwatch(new Color(0, 0, 0, 0.5f), GameStage.worldWidth, GameStage.worldHeight);
    
    // screen is still null here, so the splash screen is shown with no transition.
    changeScreen(ScreenType.SPLASH);
  }
  
  public void logEvent(String unique) {
    // platform may be null; then these requests do nothing.
    if (platform != null)
      platform.onChat(unique);
  }
  
  public void saveData(byte[] pipe, boolean overwrite) {
    if (platform != null)
      platform.onData(pipe, overwrite);
  }
  
  @Override
  public void b() {
    // d is read once and passed to the music player, the stage actors and the screen, so all of
    // them advance by the same amount this frame.
    float d = Gdx.b.e();
    
    // Music is not updated until SplashScreen.finished is set.
    if (SplashScreen.finished)
      SoundManager.getInstance().player.update(d);
      
    Gdx.g.glClear(16384);
    
    Gdx.g.glClearColor(0.1f, 0.1f, 0.1f, 1);
    
    // update the stage: fire exit events for pointers that were released, refresh hovered actors
    com.badlogic.gdx.f.a.i actStage = level;
    int length = actStage.f.length;
    for (int pointer = 0; pointer < length; pointer++) {
      com.badlogic.gdx.f.a.b_2 overLast = actStage.f[pointer];
      if (!actStage.g_2[pointer]) {
        if (overLast != null) {
          actStage.f[pointer] = null;
          actStage.a(actStage.e.a(actStage.h_2[pointer], actStage.i[pointer]));
          // The event comes from bb.b and is handed back with bb.a right after firing, so no
          // reference to it may be kept.
          f event = bb.b(f.class);
          event.i = com.badlogic.gdx.f.a.g.exit;
          event.a = actStage;
          event.j = actStage.e.d;
          event.k = actStage.e.e;
          event.q = overLast;
          event.l = pointer;
          overLast.a(event);
          bb.a(event);
        }
      } else {
        actStage.f[pointer] = actStage.a(overLast, actStage.h_2[pointer], actStage.i[pointer], pointer);
      }
    }
    int appType = Gdx.a.c();
    // Pointer -1 is refreshed only for the three listed application types.
    if (appType == com.badlogic.gdx.b_2.b || appType == com.badlogic.gdx.b_2.d || appType == com.badlogic.gdx.b_2.e) {
      actStage.l = actStage.a(actStage.l, actStage.j_2, actStage.k_2, -1);
    }
    actStage.d.a(d);
    
    // draw the stage, with debug outlines when enabled
    com.badlogic.gdx.f.a.i drawStage = level;
    com.badlogic.gdx.graphics.a_2 camera = drawStage.b.a;
    camera.a();
    // break draw leaves only the debug drawing; the screen below is still rendered.
    draw: {
      if (drawStage.d.f_3) {
        com.badlogic.gdx.graphics.g2d.a batch = drawStage.c;
        batch.a(camera.f);
        batch.a();
        drawStage.d.a(batch, 1.0f);
        batch.b();
        if (com.badlogic.gdx.f.a.i.a_3) {
          if (drawStage.q == null) {
            drawStage.q = new com.badlogic.gdx.graphics.glutils.t();
            // q is created with e set to true, which the check below requires.
            drawStage.q.e = true;
          }
          if (!drawStage.s && !drawStage.t && drawStage.u == com.badlogic.gdx.f.a.b.m.a) {
            if (drawStage.r) {
              drawStage.d.j();
            }
          } else {
            drawStage.a(drawStage.e.a(Gdx.d.a(), Gdx.d.b()));
            com.badlogic.gdx.f.a.b_2 actor = drawStage.a(drawStage.e.d, drawStage.e.e);
            if (actor == null) {
              break draw;
            }
            if (drawStage.t && actor.b_3 != null) {
              actor = actor.b_3;
            }
            if (drawStage.u == com.badlogic.gdx.f.a.b.m.a) {
              actor.a(true);
            } else {
              for (; actor != null && !(actor instanceof com.badlogic.gdx.f.a.b.l); actor = actor.b_3) {}
              if (actor == null) {
                break draw;
              }
              ((com.badlogic.gdx.f.a.b.l) actor).d(drawStage.u);
            }
            if (drawStage.r && actor instanceof com.badlogic.gdx.f.a.e) {
              ((com.badlogic.gdx.f.a.e) actor).j();
            }
            drawStage.a(drawStage.d, actor);
          }
          Gdx.g.glEnable(3042);
          drawStage.q.a(drawStage.b.a.f);
          com.badlogic.gdx.graphics.glutils.t shapes = drawStage.q;
          if (!shapes.e) {
            throw new IllegalStateException("autoShapeType must be true to use this method.");
          }
          shapes.a(com.badlogic.gdx.graphics.glutils.u.Line);
          drawStage.d.a(drawStage.q);
          drawStage.q.a();
        }
      }
    }
    
    // Runs after the stage is drawn, and is skipped while a transition has set screen to null.
    if (screen != null)
      screen.a(d);
  }
  
  @Override
  public void d() {
    // Clearing Assets.instance after disposing its manager means the next getInstance builds
    // everything again.
    super.d();
    level.d();
    Assets.getInstance().manager.d();
    Assets.instance = null;
  }
  
  public void showInterstitial() {
    if (platform != null)
      platform.onStart2();
  }
  
  public void openUrl() {
    if (platform != null)
      Gdx.f.a(platform.getName());
  }
  
  public void showBanner() {
    if (platform != null)
      platform.onResume();
  }
  
  public void hideBanner() {
    if (platform != null)
      platform.onTick();
  }
  
  public void submitScore() {
    if (platform != null)
      platform.onClose();
  }
}

/*
 * Lazily created holder of one AssetManager plus the catalogue of image paths with their sizes and
 * of sound and music file names. The constructor ties Texture to that manager and adds FreeType
 * loaders for .ttf fonts. The getters fetch already loaded textures and fonts from the manager by
 * name, and AssetManager.get throws if the asset is not loaded yet. getImageSize reads sizes from
 * the images table, not from the image files.
 */
package com.bradario.archer;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.assets.loaders.resolvers.InternalFileHandleResolver;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.freetype.FreeTypeFontGenerator;
import com.badlogic.gdx.graphics.g2d.freetype.FreeTypeFontGeneratorLoader;
import com.badlogic.gdx.graphics.g2d.freetype.FreetypeFontLoader;
import com.badlogic.gdx.math.Vector2;

public final class Assets {
  static Assets instance = null;
  
  /**
   * Field initialisers run before the constructor body, so createImage receives this before the
   * loaders are set. The widths and heights listed here are the values getImageSize returns, for
   * example "arrow.png" gives (56, 6).
   */
  public ImageAsset[] images = new ImageAsset[]{
  
    createImage("aim.png", 21, 21),
    
    createImage("arrow.png", 56, 6),
    
    createImage("skin0/head.png", 18, 18),
    createImage("skin0/body.png", 20, 40),
    createImage("skin0/upperArm.png", 8, 22),
    createImage("skin0/lowerArm.png", 8, 22),
    createImage("skin0/upperLeg.png", 8, 22),
    createImage("skin0/lowerLeg.png", 8, 22),
    createImage("skin0/bow.png", 68, 18),
    createImage("skin0/preview.png", 30, 88),
    
    createImage("skin1/head.png", 19, 19),
    createImage("skin1/body.png", 37, 38),
    createImage("skin1/upperArm.png", 6, 22),
    createImage("skin1/lowerArm.png", 6, 22),
    createImage("skin1/upperLeg.png", 6, 22),
    createImage("skin1/lowerLeg.png", 6, 22),
    createImage("skin1/bow.png", 68, 18),
    createImage("skin1/preview.png", 37, 87),
    
    createImage("skin2/head.png", 60, 60),
    createImage("skin2/body.png", 37, 38),
    createImage("skin2/upperArm.png", 8, 22),
    createImage("skin2/lowerArm.png", 8, 22),
    createImage("skin2/upperLeg.png", 8, 22),
    createImage("skin2/lowerLeg.png", 8, 22),
    createImage("skin2/bow.png", 100, 18),
    createImage("skin2/preview.png", 40, 98),
    
    createImage("back0.png", 1024, 768),
    createImage("back1.png", 1024, 768),
    
    createImage("med.png", 18, 18),
    
    createImage("headshot.png", 141, 40),
    createImage("one_point.png", 28, 31),
    
    createImage("points_holder.png", 151, 85),
    createImage("ui_aim.png", 31, 31),
    
    createImage("pause_button.png", 84, 84),
    createImage("home_button.png", 138, 138),
    createImage("resume_button.png", 230, 230),
    createImage("restart_button.png", 138, 138),
    createImage("score_holder_finish.png", 183, 167),
    createImage("rating_finish.png", 98, 98),
    createImage("back_button.png", 98, 98),
    createImage("restart_button_finish.png", 98, 98),
    createImage("share_button.png", 98, 98),
    createImage("rate_button.png", 98, 98),
    
    createImage("title_mainmenu.png", 549, 164),
    createImage("shop_mainmenu.png", 127, 126),
    createImage("sound_mainmenu.png", 98, 97),
    createImage("sound_off_mainmenu.png", 98, 97),
    createImage("rating_mainmenu.png", 98, 98),
    createImage("play_mainmenu.png", 221, 221),
    createImage("info_mainmenu.png", 98, 97),
    createImage("heart_mainmenu.png", 98, 97),
    createImage("side_mainmenu.png", 98, 97),
    
    createImage("shop_part_item.png", 163, 163),
    createImage("pointer.png", 97, 97),
    createImage("shop_skin_button.png", 98, 98),
    createImage("shop_holder.png", 59, 59),
    createImage("shop_no.png", 112, 112),
    createImage("shop_yes.png", 112, 112),
    
    createImage("alarm.png", 41, 41),
    createImage("textbutton_holder.png", 20, 20),
    createImage("cat_load.png", 194, 151)
  };
  /**
   * Directory prefix that goes with the names in soundFiles.
   */
  public String soundDir = "sounds/";
  public String[] soundFiles = new String[]{
    "bow_shoot1.mp3",
    "grunt1.mp3",
    "heal.mp3",
    
    "click.mp3",
    "gameover1.mp3",
    "hover.mp3",
    "nyan.mp3"
  };
  
  /**
   * Music names are kept apart from soundFiles because libGDX streams Music instead of loading it
   * fully like Sound.
   */
  public String[] musicFiles = new String[]{
    "music.mp3",
    "birds_back.mp3"
  };
  /**
   * Created during field initialisation, so the constructor can configure it.
   */
  public AssetManager manager = new AssetManager();
  
  /**
   * Created on first call. ArcherGame.dispose() sets instance back to null, so a later call builds a new
   * Assets with a new AssetManager.
   */
  public static Assets getInstance() {
    if (instance == null)
      instance = new Assets();
      
    return instance;
  }
  
  private Assets() {
    // Lets managed textures be reloaded through this manager when the GL context is lost.
    Texture.setAssetManager(manager);
    InternalFileHandleResolver loader = new InternalFileHandleResolver();
    // FreetypeFontLoader loads a FreeTypeFontGenerator as a dependency, so this loader must be
    // registered too.
    manager.setLoader(FreeTypeFontGenerator.class, new FreeTypeFontGeneratorLoader(loader));
    // Only names ending in .ttf use FreeType; the .fnt fonts fetched below go through the
    // manager's standard BitmapFont loader.
    manager.setLoader(BitmapFont.class, ".ttf", new FreetypeFontLoader(loader));
  }
  
  private ImageAsset createImage(String path, float width, float height) {
    return new ImageAsset(this, path, width, height);
  }
  
  /**
   * The name must match the path used to load the texture; an asset that is not loaded makes get
   * throw.
   */
  public Texture getTexture(String name) {
    return manager.get(name, Texture.class);
  }
  
  /**
   * Default font; the small and large variants below are separate .fnt files loaded on their own.
   */
  public BitmapFont getFont() {
    return manager.get("arial_bold.fnt", BitmapFont.class);
  }
  
  /**
   * Linear scan for an exact path match; it returns the stored Vector2 itself, so changing it
   * changes the catalogue, and it returns null for unlisted names.
   */
  public Vector2 getImageSize(String name) {
    for (ImageAsset asset : images) {
      if (asset.path.compareTo(name) == 0)
        return asset.size;
    }
    
    return null;
  }
  
  public BitmapFont getSmallFont() {
    return manager.get("arial_bold30.fnt", BitmapFont.class);
  }
  
  public BitmapFont getLargeFont() {
    return manager.get("arial_bold100.fnt", BitmapFont.class);
  }
}

/*
 * Runs the game headless at 1280x720 through TestApp and walks through each screen by tapping
 * actors at the screen point a finger would touch: the splash loading, the main menu buttons, the
 * classic game's pause, restart and game over, the skin shop, and the lobby. The inner Platform
 * writes every request the game makes of the platform into calls as a string, and the replaced
 * Gdx.net adds each opened link to the same list, so tests can assert the exact order of those
 * side effects. Each test starts with a fresh prefs folder and with GamePrefs' cached statics
 * cleared. screen() pumps frames until the wanted screen appears, and private fields are read
 * through field().
 */
package com.bradario.archer.netgame;

import static org.junit.Assert.*;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.backends.headless.HeadlessApplicationConfiguration;
import com.badlogic.gdx.backends.headless.HeadlessNet;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.bradario.archer.ArcherGame;
import com.bradario.archer.TestApp;
import com.bradario.archer.Assets;
import com.bradario.archer.GamePrefs;
import com.bradario.archer.ImageAsset;
import com.bradario.archer.NetworkListener;
import com.bradario.archer.SkinId;
import com.bradario.archer.SoundManager;
import com.bradario.archer.actor.Alarm;
import com.bradario.archer.dialog.NamedImage;
import com.bradario.archer.dialog.Settings;
import com.bradario.archer.dialog.ShopDialog;
import com.bradario.archer.menu.ModeSelectMenu;
import com.bradario.archer.util.SizedGroup;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** The screen jobs, each started from ArcherGame.create() and clicked through the stage's input. */
public class ScreenJobsTest {
    /**
     * The size given to TestApp; tap also uses H to flip y, because stage y runs upward while
     * touch y runs downward from the top.
     */
    static final int W = 1280, H = 720;
    @Rule public TemporaryFolder prefsDir = new TemporaryFolder();
    /**
     * Entries are kept in call order, so tests can compare the whole list with assertEquals.
     */
    final List<String> calls = new ArrayList<>();
    ArcherGame game;
    TestApp app;

    /** Records what the game asks of the platform. */
    class Platform implements NetworkListener {
        public void submitScore(int score) { calls.add("submitScore " + score); }
        public void sendMessage(byte[] data, boolean reliable) { calls.add("send"); }
        public void logEvent(String event) { calls.add("log " + event); }
        public void onSetTurn(int turn) { calls.add("onSetTurn"); }
        public void showInterstitial() { calls.add("showInterstitial"); }
        /**
         * Fixed store link; when the game opens it, the link shows up in calls through the
         * replaced openURI.
         */
        public String getStoreUrl() { return "market://archer"; }
        public void startQuickGame() { calls.add("startQuickGame"); }
        public void invitePlayers() { calls.add("invitePlayers"); }
        public void showInvitations() { calls.add("showInvitations"); }
        public void showBanner() { calls.add("showBanner"); }
        public void hideBanner() { calls.add("hideBanner"); }
        public void leaveRoom() { calls.add("leaveRoom"); }
    }

    @Before
    public void create() throws Exception {
        System.setProperty("archer.prefs.dir", prefsDir.getRoot().getPath());
        // Clears the cached statics so the prefs are read again from the new temporary folder
        // instead of from an earlier test's values.
        field(GamePrefs.class, "prefs").set(null, null);
        field(GamePrefs.class, "data").set(null, null);
        game = new ArcherGame(new Platform());
        app = new TestApp(game, W, H);
        // openURI returns the result of ArrayList.add, which is always true, so every link the
        // game opens is reported as opened and recorded in order.
        Gdx.net = new HeadlessNet(new HeadlessApplicationConfiguration()) {
            public boolean openURI(String uri) { return calls.add(uri); }
        };
    }

    @After
    public void dispose() {
        game.dispose();
    }

    /**
     * getDeclaredField only finds fields declared on that exact class, not inherited ones;
     * setAccessible lets private fields be read.
     */
    static Field field(Class<?> type, String name) throws Exception {
        Field f = type.getDeclaredField(name);
        f.setAccessible(true);
        return f;
    }

    /**
     * Steps game time in 50 ms frames; for example, frames(5) runs about a hundred frames.
     */
    void frames(float seconds) {
        for (float t = 0; t < seconds; t += 0.05f) app.frame(0.05f);
    }

    @SuppressWarnings("unchecked")
    <T> T screen(Class<T> type) {
        // Waits up to 400 frames for the screen type, then runs another half second of frames
        // before asserting and casting.
        for (int i = 0; i < 400 && !type.isInstance(game.getScreen()); i++) app.frame(0.05f);
        frames(0.5f);
        assertTrue("expected " + type.getSimpleName() + ", got " + game.getScreen(), type.isInstance(game.getScreen()));
        return (T) game.getScreen();
    }

    /** Touches the actor's centre through the stage's input, as a finger would. */
    void tap(Actor actor) {
        app.frame(0.05f);
        // Starts at the actor's centre in its own coordinates and climbs through every parent,
        // applying each one's scale and rotation about its origin and then its position. Example:
        // an unrotated, unscaled 100x40 button at (200, 300) under a root at the origin gives
        // (250, 320).
        float x = actor.getWidth() / 2, y = actor.getHeight() / 2;
        for (Actor a = actor; a != null; a = a.getParent()) {
            double r = Math.toRadians(a.getRotation()), px = (x - a.getOriginX()) * a.getScaleX(), py = (y - a.getOriginY()) * a.getScaleY();
            x = (float) (px * Math.cos(r) - py * Math.sin(r)) + a.getX() + a.getOriginX();
            y = (float) (px * Math.sin(r) + py * Math.cos(r)) + a.getY() + a.getOriginY();
        }
        // Flips y with H, so stage y 320 becomes touch y 400.
        app.touchDown(Math.round(x), H - Math.round(y));
        app.touchUp(Math.round(x), H - Math.round(y));
        app.frame(0.05f);
    }

    void tapYes(ShopDialog dialog) throws Exception {
        // yesButton is read by reflection.
        tap((Actor) field(ShopDialog.class, "yesButton").get(dialog));
    }

    static boolean playing() throws Exception {
        Object track = SoundManager.getInstance().music;
        // Reads the current music track's sound field by reflection and asks that Music whether it
        // is playing.
        return ((Music) field(track.getClass(), "sound").get(track)).isPlaying();
    }

    MainMenuScreen menu() {
        return screen(MainMenuScreen.class);
    }

    /** Play swaps the menu for the mode panel. */
    ModeSelectMenu play() {
        MainMenuScreen menu = menu();
        tap(menu.menuPanel.playButton);
        // The menu panel hides and the settings panel, which is the mode menu, shows in its place.
        assertFalse(menu.menuPanel.isVisible());
        assertTrue(menu.settingsPanel.isVisible());
        return menu.settingsPanel;
    }

    static List<SizedGroup> rows(SkinShopScreen shop) {
        List<SizedGroup> rows = new ArrayList<>();
        // Only the SizedGroup children are item rows; other children, such as the header label,
        // are skipped.
        for (Actor a : shop.partTable.getChildren().toArray(Actor.class)) if (a instanceof SizedGroup) rows.add((SizedGroup) a);
        return rows;
    }

    static String header(SkinShopScreen shop) {
        // Expects the part table's first child to be the header Label.
        return ((Label) shop.partTable.getChildren().toArray(Actor.class)[0]).getText().toString().toString();
    }

    @Test
    public void splashLoadsEveryAssetShowsProgressAndFadesToTheMenu() {
        assertTrue(game.getScreen() instanceof SplashScreen);
        assertEquals("NORTHBYTE", ((SplashScreen) game.getScreen()).titleLabel.getText().toString());
        Assets assets = Assets.getInstance();
        float progress = assets.manager.getProgress();
        assertTrue(progress < 1);
        // Up to 100 frames for the loading progress to rise above its first reading.
        for (int i = 0; i < 100 && assets.manager.getProgress() <= progress; i++) app.frame(0.05f);
        assertTrue(assets.manager.getProgress() > progress);
        for (int i = 0; i < 200 && game.getScreen() instanceof SplashScreen; i++) app.frame(0.05f);
        // Once loading ends the splash leaves, and the screen is null while the fade runs;
        // switching to CLASSIC then gives the main menu.
        assertNull("the fade has started", game.getScreen());
        ArcherGame.changeScreen(ScreenType.CLASSIC);
        frames(0.5f);
        assertTrue(game.getScreen() instanceof MainMenuScreen);
        for (ImageAsset image : assets.images) assertEquals(image.size.x, assets.getTexture(image.path).getWidth(), 0);
        // AssetManager.get throws if the asset is not loaded, so these loops fail on any sound or
        // music file that was not loaded.
        for (String name : assets.soundFiles) assets.manager.get(assets.soundDir + name, Sound.class);
        for (String name : assets.musicFiles) assets.manager.get(assets.soundDir + name, Music.class);
        assertNotNull(assets.getFont());
        assertNotNull(assets.getLargeFont());
    }

    @Test
    public void mainMenuButtons() throws Exception {
        // Set before the menu is built; the test then expects an Alarm among the menu panel's
        // children.
        GamePrefs.aimPoints.setValue(20);
        MainMenuScreen menu = menu();
        assertTrue(playing());
        assertTrue(Arrays.stream(menu.menuPanel.getChildren().toArray(Actor.class)).anyMatch(a -> a instanceof Alarm));

        tap(menu.menuPanel.sideBar);
        assertEquals(180, menu.menuPanel.sideBar.getRotation(), 0);
        tap(menu.menuPanel.soundButton);
        assertFalse(playing());
        // Reloading from disk checks that the side-bar tap and the mute were saved, not just held
        // in memory.
        GamePrefs.load();
        assertFalse(GamePrefs.archerSide.getValue());
        assertFalse(GamePrefs.soundOn.getValue());
        tap(menu.menuPanel.soundButton);
        assertTrue(playing());

        tap(menu.menuPanel.ratingButton);
        tap(menu.menuPanel.heartIcon);
        tap(menu.menuPanel.loadingCat);
        // One entry per tap, in order: the interstitial for the rating button, the store link for
        // the heart icon, and a web link for the cat.
        assertEquals(Arrays.asList("showInterstitial", "market://archer", "https://goo.gl/uLNg2A"), calls);

        tap(menu.menuPanel.infoButton);
        screen(IntroScreen.class);
        calls.clear();
        Table credits = null;
        // The credits are the last Table child of the level's root; row 0 leads back to the menu,
        // and tapping the other rows must open eight links.
        for (Actor a : game.level.getRoot().getChildren().toArray(Actor.class)) if (a instanceof Table) credits = (Table) a;
        Actor[] rows = credits.getChildren().toArray(Actor.class);
        for (int i = 1; i < rows.length; i++) tap(rows[i]);
        assertEquals(8, calls.size());
        assertEquals("http://freesound.org/", calls.get(0));
        assertEquals("http://freesound.org/people/loopfox77/", calls.get(7));
        tap(rows[0]);
        menu = menu();

        tap(menu.menuPanel.shopButton);
        screen(SkinShopScreen.class);
        assertTrue(calls.contains("log shop open"));
    }

    @Test
    public void classicGamePauseKeysAndGameOver() throws Exception {
        tap(play().onePlayerButton);
        GameScreen game1 = screen(GameScreen.class);
        assertEquals("0", game1.gameLayer.hud.scoreLabel.getText().toString());
        // The score panel's label is read by reflection; both labels start at "0".
        assertEquals("0", ((Label) field(game1.gameLayer.scorePanel.getClass(), "scoreLabel")
                .get(game1.gameLayer.scorePanel)).getText().toString());

        tap(game1.gameLayer.pauseButton);
        assertTrue(game1.paused && game1.gameLayer.pauseMenu.isVisible());
        tap(game1.gameLayer.pauseMenu.resumeButton);
        assertFalse(game1.paused || game1.gameLayer.pauseMenu.isVisible());
        // containsAll checks only that these entries are present, not their order.
        assertTrue(calls.containsAll(Arrays.asList("log classic start", "hideBanner", "showBanner")));

        // Calling pause() directly, as the app lifecycle would, must also show the pause menu.
        game.getScreen().pause();
        assertTrue(game1.gameLayer.pauseMenu.isVisible());
        tap(game1.gameLayer.pauseMenu.restartButton);
        GameScreen game2 = screen(GameScreen.class);
        assertNotSame(game1, game2);
        // E toggles pause; R restarts into a new GameScreen.
        app.keyDown(Input.Keys.E);
        assertTrue(game2.paused);
        app.keyDown(Input.Keys.E);
        assertFalse(game2.paused);
        app.keyDown(Input.Keys.R);
        GameScreen game3 = screen(GameScreen.class);
        assertNotSame(game2, game3);

        game3.hud.onHeroDied();
        // Five seconds of frames for the game-over panel; with no shots taken, both the score and
        // the best score are "0".
        frames(5);
        assertTrue(game3.gameLayer.gameOverPanel.isVisible());
        assertEquals("0", game3.gameLayer.gameOverPanel.scoreValue.getText().toString());
        assertEquals("0", game3.gameLayer.gameOverPanel.bestValue.getText().toString());
        calls.clear();
        tap(game3.gameLayer.gameOverPanel.shareButton);
        tap(game3.gameLayer.gameOverPanel.rateButton);
        tap(game3.gameLayer.gameOverPanel.ratingBadge);
        // One entry per tap, in order: the score submit for share, the store link for rate, and
        // the interstitial for the rating badge.
        assertEquals(Arrays.asList("submitScore 0", "market://archer", "showInterstitial"), calls);
        tap(game3.gameLayer.gameOverPanel.restartButton);
        GameScreen game4 = screen(GameScreen.class);
        assertNotSame(game3, game4);
        game4.hud.onHeroDied();
        frames(5);
        tap(game4.gameLayer.gameOverPanel.backButton);

        tap(play().onePlayerButton);
        GameScreen game5 = screen(GameScreen.class);
        tap(game5.gameLayer.pauseButton);
        tap(game5.gameLayer.pauseMenu.homeButton);
        menu();
    }

    @Test
    public void skinShopBuysSelectsEditsAndSaves() throws Exception {
        // 20 coins: buying row 1 spends exactly that, leaving 0.
        GamePrefs.aimPoints.setValue(20);
        tap(menu().menuPanel.shopButton);
        SkinShopScreen shop = screen(SkinShopScreen.class);
        assertEquals("20", shop.coinLabel.scoreLabel.getText().toString());

        tap(rows(shop).get(1));
        assertEquals("BUY that skin?", shop.confirmDialog.questionLabel.getText().toString());
        tapYes(shop.confirmDialog);
        assertEquals(0, (int) GamePrefs.aimPoints.getValue());
        assertEquals("0", shop.coinLabel.scoreLabel.getText().toString());
        assertTrue(shop.settings.isEnabled(1));
        assertEquals(0, shop.coinLabel.getActions().size);
        // With 0 coins left, tapping row 2 opens no dialog and only starts actions on the coin
        // label.
        tap(rows(shop).get(2));
        assertFalse(shop.confirmDialog.isVisible());
        assertTrue(shop.coinLabel.getActions().size > 0);

        tap(rows(shop).get(1));
        assertEquals("SELECT that skin?", shop.confirmDialog.questionLabel.getText().toString());
        tapYes(shop.confirmDialog);
        // Choosing SELECT on the owned skin sets every listed part to count 1.
        for (String part : shop.partsPanel.partNames) assertEquals(1, shop.partsPanel.skin.getCount(part));
        tap(shop.backButton);
        assertEquals("Save that skin?", shop.confirmDialog.questionLabel.getText().toString());
        tap(shop.confirmDialog.noButton);
        menu();
        GamePrefs.load();
        // Answering no to the save leaves heroSkin empty after a reload, yet a fresh Settings
        // still shows skin 1 enabled, so the purchase was saved apart from the skin.
        assertEquals("", GamePrefs.heroSkin.getValue());
        assertTrue(new Settings().isEnabled(1));

        tap(menu().menuPanel.shopButton);
        shop = screen(SkinShopScreen.class);
        tap(rows(shop).get(1));
        tapYes(shop.confirmDialog);
        Actor head = null;
        // Finds the head part's image by name among the parts panel entries.
        for (NamedImage part : shop.partsPanel.entries) if (part.name.equals("head")) head = part.image;
        tap(head);
        assertEquals("HEAD", header(shop));
        // The head list has two rows; tapping row 0 sets the head count to 0.
        assertEquals(2, rows(shop).size());
        tap(rows(shop).get(0));
        assertEquals(0, shop.partsPanel.skin.getCount(SkinId.HEAD_PART));
        tap(shop.shopButton);
        assertEquals("SKINS", header(shop));
        // The shop button brings back the skin list with its three rows.
        assertEquals(3, rows(shop).size());
        tap(shop.backButton);
        tapYes(shop.confirmDialog);
        menu();
        GamePrefs.load();
        // Saving stores the skin as JSON in heroSkin, with head 0 and body 1.
        SkinId saved = SkinId.fromJson(GamePrefs.heroSkin.getValue());
        assertEquals(0, saved.getCount(SkinId.HEAD_PART));
        assertEquals(1, saved.getCount(SkinId.BODY_PART));
        assertTrue(calls.containsAll(Arrays.asList("log buySkin", "log changePart")));
    }

    @Test
    public void lobbyButtonsReachThePlatformAndBackReturns() {
        tap(play().onlineButton);
        LobbyScreen lobby = screen(LobbyScreen.class);
        tap(lobby.invitePlayersButton);
        tap(lobby.showInvitesButton);
        tap(lobby.backButton);
        tap(play().onlineButton);
        lobby = screen(LobbyScreen.class);
        tap(lobby.quickGameButton);
        // Each tap on onlineButton logs "online start"; the back button adds nothing to calls.
        assertEquals(Arrays.asList("log online start", "invitePlayers", "showInvitations", "log online start",
                "startQuickGame"), calls);
        // Called directly with two names, and must open the NetGameScreen.
        LobbyScreen.showNetGame("me", "you");
        screen(NetGameScreen.class);
    }
}

package com.bradario.archer;

import static org.junit.Assert.*;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.bradario.archer.actor.Arrow;
import com.bradario.archer.actor.Enemy;
import com.bradario.archer.actor.Headshot;
import com.bradario.archer.actor.MedKit;
import com.bradario.archer.actor.Player;
import com.bradario.archer.netgame.GameScreen;
import com.bradario.archer.netgame.MainMenuScreen;
import com.bradario.archer.netgame.ScreenType;
import com.bradario.archer.util.GameStage;
import com.bradario.archer.util.MathUtil;
import com.bradario.archer.util.XorCodec;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** The play layer as the screens build it, the game booted on the headless backend and stepped frame by frame. */
public class GameLayerTest {
    @Rule
    public TemporaryFolder prefsDir = new TemporaryFolder();
    TestApp app;
    final List<String> events = new ArrayList<>();

    @Before
    public void boot() {
        System.setProperty("archer.prefs.dir", prefsDir.getRoot().getPath());
        GamePrefs.prefs = null; // a fresh process: the saves go to this test's folder
        GamePrefs.data = null;
        GameLayer old = GameLayer.getInstance();
        app = new TestApp(new ArcherGame(null), 800, 480);
        assertTrue(until(() -> ArcherGame.instance.getScreen() instanceof MainMenuScreen && GameLayer.getInstance() != old, 1500));
        frames(15); // the fade into the menu ends
    }

    @After
    public void close() {
        app.game.dispose();
    }

    boolean until(BooleanSupplier done, int frames) {
        for (int i = 0; i < frames && !done.getAsBoolean(); i++) {
            app.frame(1 / 30f);
        }
        return done.getAsBoolean();
    }

    void frames(int n) {
        until(() -> false, n);
    }

    /** Opens the solo game from the menu; its events are recorded on the way to the screen. */
    GameLayer solo() {
        GameLayer menu = GameLayer.getInstance();
        ArcherGame.changeScreen(ScreenType.GAME);
        assertTrue(until(() -> ArcherGame.instance.getScreen() instanceof GameScreen && GameLayer.getInstance() != menu, 60));
        GameLayer layer = GameLayer.getInstance();
        Listener screen = layer.listener;
        layer.listener = (Listener) Proxy.newProxyInstance(Listener.class.getClassLoader(), new Class<?>[]{Listener.class},
                (proxy, method, args) -> {
                    events.add(method.getName() + (args == null ? "" : ":" + args[0]));
                    return method.invoke(screen, args);
                });
        return layer;
    }

    /** An arrow of the shooter's, loosed as Bow.release looses it, its tip just off the body and flying at it along (dx, dy). */
    static Arrow fire(Player shooter, Body body, float dx, float dy) {
        Arrow arrow = Arrow.create(shooter);
        Vector2 at = body.getPosition();
        arrow.body.setTransform(at.x - 1.3f * dx, at.y - 1.3f * dy, (float) Math.atan2(dy, dx));
        arrow.body.setActive(true);
        arrow.body.setLinearVelocity(new Vector2(30 * dx, 30 * dy));
        return arrow;
    }

    /** Head shots from behind until the target is down (a body flying by or the bird may take one). */
    void kill(Player shooter, Player target) {
        for (int i = 0; i < 3 && !target.dead; i++) {
            fire(shooter, target.ragdoll.head, back(target), 0);
            frames(2);
        }
        assertTrue(target.dead);
    }

    /** The way an arrow flies that comes at the archer from behind. */
    static float back(Player p) {
        return p.right ? -1 : 1;
    }

    @Test
    public void dragAndReleaseShootAlongThePull() {
        GameLayer layer = solo();
        Enemy hero = layer.hero;
        int s = hero.right ? 1 : -1, x = 400 + s * 100;
        app.touchDown(400, 200);
        app.touchDragged(x, 260);
        frames(1);
        app.touchUp(x, 260);
        frames(1);
        Arrow shot = null;
        for (Arrow a : Arrow.arrows) {
            if (a.shooter == hero && a.body.isActive()) shot = a;
        }
        assertNotNull("the hero shot", shot);
        Vector2 v = shot.body.getLinearVelocity();
        // world y grows upwards: the pull runs from the drag point (x, 220) back to the down point
        // (400, 280); the archer's own arms, round the nock, may turn the arrow a little
        assertEquals(Math.atan2(60, -s * 100), Math.atan2(v.y, v.x), 0.25);
        assertTrue(events.stream().anyMatch(e -> e.startsWith("onBowShot")));
    }

    @Test
    public void headArrowKillsWithHeadshot() {
        GameLayer layer = solo();
        Enemy target = layer.units.first();
        fire(layer.hero, target.ragdoll.head, back(target), 0);
        frames(2);
        assertTrue(target.dead);
        boolean popup = false;
        for (Actor child : layer.getChildren()) popup |= child instanceof Headshot;
        assertTrue(popup);
    }

    @Test
    public void bodyArrowOnlyHurts() {
        GameLayer layer = solo();
        Enemy target = layer.units.first();
        fire(layer.hero, target.ragdoll.torso, back(target), 0);
        frames(2);
        assertEquals(Player.DEFAULT_HEALTH - layer.hero.damage, target.health);
        assertFalse(target.dead);
        assertTrue(events.contains("onGrunt:" + layer.hero.posX));
    }

    @Test
    public void killScoresPushesAndNextTargetComesAfterTheDelay() {
        GameLayer layer = solo();
        Enemy target = layer.units.first();
        fire(layer.hero, target.ragdoll.head, back(target), 0);
        frames(2);
        assertEquals(1, XorCodec.parseXorInt(layer.heroScore.encoded));
        assertTrue(events.contains("onScore:1") && events.contains("onTargetRemoved"));
        float vx = target.ragdoll.head.getLinearVelocity().x;
        assertTrue("pushed, vx=" + vx, target.right ? vx > 1 : vx < -1);
        frames(80);
        assertSame(target, layer.units.first());
        assertTrue(until(() -> layer.units.first() != target, 20));
        assertEquals(1, layer.units.size);
        assertFalse(layer.units.first().dead);
        assertTrue(events.contains("onTurnStart"));
    }

    @Test
    public void everyTenthPointAddsASecondTargetTwoAtMost() {
        GameLayer layer = solo();
        layer.heroScore.setValue(9);
        kill(layer.hero, layer.units.first());
        assertEquals(2, layer.units.size);
        frames(20); // the first body flies off
        layer.heroScore.setValue(19);
        kill(layer.hero, layer.units.get(1));
        assertEquals(20, XorCodec.parseXorInt(layer.heroScore.encoded));
        assertEquals(2, layer.units.size);
        frames(100);
        assertEquals(2, layer.units.size);
        assertFalse(layer.units.get(0).dead || layer.units.get(1).dead);
    }

    @Test
    public void hurtHeroMayGetAMedKitAndItsArrowHeals() {
        GameLayer layer = solo();
        // a kit may come with the next target: kill targets until one does (kept under ten
        // points, so no second target shoots meanwhile)
        for (int i = 0; i < 20 && MedKit.pool.size == 0; i++) {
            layer.hero.health = 50;
            layer.heroScore.setValue(0);
            Enemy target = layer.units.first();
            kill(layer.hero, target);
            until(() -> layer.units.first() != target, 100);
        }
        MedKit kit = MedKit.pool.first();
        fire(layer.hero, kit.body, back(layer.hero), 0);
        frames(2);
        assertEquals(Player.DEFAULT_HEALTH, layer.hero.health);
        assertTrue(events.contains("onHeal"));
        assertFalse(MedKit.pool.contains(kit, true));
    }

    @Test
    public void heroArrowOnTheBirdAddsAnAimPoint() {
        GameLayer layer = solo();
        int before = XorCodec.parseXorInt(layer.enemyScore.encoded);
        // launched as spawnTarget launches it, at a free spot; an arrow flying by may take a shot
        for (int i = 0; i < 3 && XorCodec.parseXorInt(layer.enemyScore.encoded) == before; i++) {
            layer.bird.body.setActive(true);
            layer.bird.body.setTransform(GameStage.halfWidth * 0.05f, 20, 0);
            fire(layer.hero, layer.bird.body, 1, 0);
            frames(2);
        }
        assertEquals(before + 1, XorCodec.parseXorInt(layer.enemyScore.encoded));
        assertTrue(events.contains("onHit:" + (before + 1)));
        assertFalse(layer.bird.body.isActive());
    }

    @Test
    public void targetsShootBackAndADeadHeroEndsTheRound() {
        GameLayer layer = solo();
        Enemy hero = layer.hero, target = layer.units.first();
        hero.health = 1;
        layer.heroScore.setValue(4);
        layer.enemyScore.setValue(7);
        assertTrue("a target's arrow got the hero", until(() -> hero.dead, 3600));
        assertTrue(events.contains("onGrunt:" + target.posX));
        // the hero's last arrow still lands: its kill must bring no further target
        kill(hero, target);
        assertTrue(events.contains("onTargetRemoved"));
        frames(120);
        assertTrue(layer.gameOver);
        assertSame(target, layer.units.first());
        assertFalse(events.contains("onTurnStart"));
        assertTrue(events.containsAll(List.of("onRoundOver", "onNewBest", "onRoundEnd")));
        // what the round saved, read back from the preferences file
        app.prefs.clear();
        GamePrefs.prefs = null;
        GamePrefs.data = null;
        GamePrefs.load();
        assertEquals(4, (int) GamePrefs.bestPoints.getValue());
        assertEquals(7, (int) GamePrefs.aimPoints.getValue());
    }

    @Test
    public void aiDuelBothShootHeroComesBackAndSidesSwap() {
        GameLayer layer = GameLayer.getInstance();
        assertTrue(layer.aiOpponent);
        boolean[] shot = new boolean[2];
        assertTrue("both archers shoot", until(() -> (shot[0] |= shot(layer.hero)) & (shot[1] |= shot(layer.units.first())), 900));
        assertTrue(until(() -> !layer.hero.dead && !layer.units.first().dead, 300));
        Enemy hero = layer.hero;
        kill(layer.units.first(), hero);
        assertFalse(layer.setFacing(!layer.mirrored));
        assertTrue("hero rebuilt", until(() -> layer.hero != hero, 70));
        assertTrue("play goes on", until(() -> shot(layer.hero), 900));
        assertTrue(until(() -> !layer.hero.dead && !layer.units.first().dead, 300));
        boolean side = layer.mirrored;
        assertTrue(layer.setFacing(!side));
        assertEquals(!side, layer.hero.right);
        assertEquals(side, layer.units.first().right);
        assertEquals(!side, layer.hero.posX > GameStage.halfWidth);
    }

    @Test
    public void aiStateDrawOnABandEdgeStillPicksAState() {
        // every roll 1..99 comes up many times; 30, 60 and 90 end a band
        for (int i = 0; i < 3000; i++) {
            assertNotEquals(-1, MathUtil.pickWeighted(EnemyAi.phaseFrames));
        }
    }

    static boolean shot(Player shooter) {
        for (Arrow a : Arrow.arrows) {
            if (a.shooter == shooter && a.body.isActive()) return true;
        }
        return false;
    }
}

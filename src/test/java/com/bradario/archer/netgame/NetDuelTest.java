/*
 * Plays an online duel against the game under test, with the test itself in the other room seat:
 * create picks a free loopback port, points the prefs at a temporary folder, names the local
 * player A, clears the cached GamePrefs statics and opens a peer Room named B on the same port.
 * The peer's onMessage callback fills a queue on the room thread, and next() drains it on the test
 * thread between frames, while send() writes the peer's replies. duel() must run first in each
 * online test: it starts a quick game, joins the peer and answers the R and S handshake until the
 * screen reaches PLAYING.
 */
package com.bradario.archer.netgame;

import static org.junit.Assert.*;

import com.bradario.archer.ArcherGame;
import com.bradario.archer.TestApp;
import com.bradario.archer.GamePrefs;
import com.bradario.archer.desktop.Platform;
import com.google.android.gms.games.multiplayer.Participant;
import com.google.android.gms.games.multiplayer.realtime.Room;
import com.google.android.gms.games.multiplayer.realtime.RoomCallbacks;
import java.lang.reflect.Field;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** The online duel, with the test as the peer in the other room seat. */
public class NetDuelTest {
    @Rule public TemporaryFolder prefsDir = new TemporaryFolder();
    /**
     * Written by the room thread in onMessage and polled by the test thread in next(), so it has
     * to be a thread-safe queue.
     */
    final LinkedBlockingQueue<byte[]> received = new LinkedBlockingQueue<>();
    /**
     * Volatile because the room's callback thread sets it while until() reads it on the test
     * thread.
     */
    volatile boolean peerConnected;
    ArcherGame game;
    TestApp app;
    Room peer;
    /**
     * Sequence number stamped into byte 1 of the peer's numbered messages; send post-increments
     * it, so it stands at 2 once the handshake's R and S have gone out.
     */
    byte peerIndex;

    @Before
    public void create() throws Exception {
        System.setProperty("archer.prefs.dir", prefsDir.getRoot().getPath());
        // Port 0 lets the OS choose a free port; the socket is closed straight away so both the
        // game and the peer can use that port number.
        try (ServerSocket s = new ServerSocket(0)) {
            System.setProperty("archer.room.port", "" + s.getLocalPort());
        }
        // "A" hashes below "B", so the local archer has the first turn.
        System.setProperty("archer.player", "A");
        // Clears GamePrefs' static prefs and data so nothing cached by an earlier test survives
        // into this one.
        for (String name : new String[] {"prefs", "data"}) {
            Field f = GamePrefs.class.getDeclaredField(name);
            f.setAccessible(true);
            f.set(null, null);
        }
        game = new ArcherGame(new Platform());
        app = new TestApp(game, 1280, 720);
        peer = new Room(Integer.getInteger("archer.room.port"), "B", new RoomCallbacks() {
            public void onParticipants(ArrayList<Participant> participants) {}
            public void onMessage(byte[] data) { received.add(data); }
            public void onRoomJoined() {}
            public void onRoomLeft() { peerConnected = false; }
            public void onRoomConnected() { peerConnected = true; }
        });
        until(() -> game.getScreen() instanceof MainMenuScreen);
        for (int i = 0; i < 10; i++) app.frame(0.05f);
    }

    @After
    public void dispose() {
        peer.leave();
        game.dispose();
    }

    /**
     * Runs up to 400 frames of 50 ms with a 2 ms sleep between them, giving the room threads time
     * to deliver, then fails with the current screen and connection state if the condition still
     * does not hold.
     */
    void until(BooleanSupplier done) {
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            app.frame(0.05f);
            try {
                Thread.sleep(2);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        assertTrue("screen " + game.getScreen() + " connected " + peerConnected, done.getAsBoolean());
    }

    /**
     * Byte 0 holds the id, byte 1 the sequence number or -1, then the float bits of x and y
     * big-endian in bytes 2–5 and 6–9; for example x = 400 has bits 0x43C80000, giving bytes 0x43,
     * 0xC8, 0x00, 0x00. Unnumbered messages leave peerIndex unchanged and are also sent with
     * reliable false.
     */
    void send(char id, float x, float y, boolean numbered) {
        byte[] data = new byte[10];
        data[0] = (byte) id;
        data[1] = numbered ? peerIndex++ : -1;
        int xi = Float.floatToIntBits(x), yi = Float.floatToIntBits(y);
        for (int i = 0; i < 4; i++) {
            data[2 + i] = (byte) (xi >> (24 - 8 * i));
            data[6 + i] = (byte) (yi >> (24 - 8 * i));
        }
        peer.send(data, numbered);
    }

    /**
     * Messages with other ids that turn up while searching are dropped, so a later next() cannot
     * find them.
     */
    byte[] next(char id) throws InterruptedException {
        for (int i = 0; i < 400; i++) {
            for (byte[] data; (data = received.poll()) != null; )
                if (data[0] == id) return data;
            app.frame(0.05f);
            Thread.sleep(2);
        }
        fail("no " + id + " message");
        // fail throws, so this return is only there for the compiler.
        return null;
    }

    NetGameScreen duel() throws Exception {
        ArcherGame.instance.platform.startQuickGame();
        peer.join();
        until(() -> peerConnected && game.getScreen() instanceof NetGameScreen);
        NetGameScreen net = (NetGameScreen) game.getScreen();
        // The game must open with R; the peer answers with its own R numbered 0, then S numbered
        // 1.
        assertEquals('R', next('R')[0]);
        send('R', 0, 0, true);
        byte[] skin = next('S');
        // The game's S must carry sequence number 1, the second numbered message after R.
        assertEquals(1, skin[1]);
        send('S', 0, 0, true);
        until(() -> net.phase == GamePhase.PLAYING);
        return net;
    }

    @Test
    public void pairedRoomOpensTheDuelAndTheTurnsGoBothWays() throws Exception {
        NetGameScreen net = duel();
        assertTrue(net.canShoot);

        // The local shot goes out as BEGIN, unnumbered drags, END; the turn ends with CAN_MOVE.
        app.touchDown(700, 300);
        app.touchDragged(800, 250);
        app.touchUp(800, 250);
        // BEGIN is numbered 2, following R (0) and S (1); the drag carries -1 and END is numbered
        // 3.
        assertEquals(2, next('B')[1]);
        byte[] drag = next('D');
        assertEquals(-1, drag[1]);
        assertEquals(3, next('E')[1]);
        until(() -> !net.canShoot);
        next('C');
        assertEquals(0, net.processIndex);

        // The peer's shot replays on the opponent archer, then CAN_MOVE hands the turn back.
        peerIndex = 0;
        send('B', 500, 300, true);
        send('D', 450, 320, false);
        send('E', 400, 350, true);
        until(() -> net.processIndex == 2);
        // The END message's x, 400, is what has to land in remoteShootEnd.
        assertEquals(400, net.remoteShootEnd.x, 0);
        send('C', 0, 0, true);
        until(() -> net.canShoot);
    }

    @Test
    public void equalNameHashesStillGiveOneSideTheFirstTurn() {
        // 'A'*31 + 'a' = 65*31 + 97 = 2112, and 'B'*31 + 'B' = 66*31 + 66 = 2112, so the hashes
        // tie; swapping the two names must still flip heroOnLeft.
        assertEquals("Aa".hashCode(), "BB".hashCode());
        boolean left = new NetGameScreen(game.level, "Aa", "BB").heroOnLeft;
        assertNotEquals(left, new NetGameScreen(game.level, "BB", "Aa").heroOnLeft);
        // Resets the static current so no screen built here is left behind for later tests.
        NetGameScreen.current = null;
    }

    @Test
    public void aPeerThatLeavesEndsTheDuel() throws Exception {
        duel();
        // Closing the peer's socket has to send the game back to the main menu and clear
        // NetGameScreen.current.
        peer.leave();
        until(() -> game.getScreen() instanceof MainMenuScreen);
        assertNull(NetGameScreen.current);
    }
}

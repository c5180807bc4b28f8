/*
 * Binds the game's network and room calls to ad, leaderboard, analytics and room objects, and
 * receives the room's callbacks. Quick game, invite and invitation requests all join the same
 * room. Incoming messages and room departure are moved onto the render thread before
 * NetGameScreen.current is touched. Byte 1 of each message picks either a numbered packet slot or
 * a live aim update. onParticipants must see the other player before onRoomConnected, since that
 * call passes opponentName on.
 */
package com.bradario.archer.desktop;

import com.badlogic.gdx.Gdx;
import com.bradario.archer.NetworkListener;
import com.bradario.archer.RoomListener;
import com.bradario.archer.netgame.ExitRunnable;
import com.bradario.archer.netgame.LobbyScreen;
import com.bradario.archer.netgame.NetGameScreen;
import com.bradario.archer.util.MathUtil;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.analytics.Tracker;
import com.google.android.gms.games.LeaderboardsClient;
import com.google.android.gms.games.multiplayer.Participant;
import com.google.android.gms.games.multiplayer.realtime.Room;
import com.google.android.gms.games.multiplayer.realtime.RoomCallbacks;

import java.util.ArrayList;

/**
 * The host side of the game: ads, leaderboard, analytics, the store link and the real-time room.
 * Room callbacks arrive on the room's thread and are handed to the game's thread.
 */
public final class Platform implements NetworkListener, RoomListener, RoomCallbacks {

    final AdView banner = new AdView();
    final InterstitialAd interstitial = new InterstitialAd();
    final LeaderboardsClient leaderboard = new LeaderboardsClient();
    final Tracker tracker = new Tracker();
    /**
     * Defaults to Player plus this process id, so two local processes get different names, which
     * onParticipants relies on to tell the opponent apart.
     */
    final String playerName = System.getProperty("archer.player", "Player" + ProcessHandle.current().pid());
    /**
     * The port comes from archer.room.port, defaulting to 47000; the room reports its events back
     * to this object.
     */
    final Room room = new Room(Integer.getInteger("archer.room.port", 47000), playerName, this);
    /**
     * Set by onParticipants; null until a participant with another name has been seen.
     */
    String opponentName;

    @Override
    public void submitScore(int score) {
        leaderboard.submitScore(score);
    }

    @Override
    public void sendMessage(byte[] data, boolean reliable) {
        room.send(data, reliable);
    }

    @Override
    public void logEvent(String event) {
        tracker.logEvent(event);
    }

    @Override
    public void onSetTurn(int turn) {
    }

    @Override
    public void showInterstitial() {
        interstitial.show();
    }

    @Override
    public String getStoreUrl() {
        return System.getProperty("archer.store.url", "https://play.google.com/store/apps/details?id=com.bradario.archer");
    }

    @Override
    public void startQuickGame() {
        // Quick game, invite and invitation requests all do the same thing: join the room.
        room.join();
    }

    @Override
    public void invitePlayers() {
        room.join();
    }

    @Override
    public void showInvitations() {
        room.join();
    }

    @Override
    public void showBanner() {
        banner.show();
    }

    @Override
    public void hideBanner() {
        banner.hide();
    }

    @Override
    public void leaveRoom() {
        room.leave();
    }

    @Override
    public void onParticipants(ArrayList<Participant> participants) {
        // Keeps the last participant whose display name differs from ours; with several others,
        // the later one in the list wins.
        for (Participant p : participants)
            if (!p.getDisplayName().equals(playerName)) opponentName = p.getDisplayName();
    }

    @Override
    public void onReadyChanged(boolean isReady) {
    }

    /** Numbered messages go to their ring slot; an unnumbered drag moves the opponent's aim at once. */
    @Override
    public void onMessage(final byte[] data) {
        // Posted to the render thread, since room callbacks arrive on the room's thread and the
        // screen's state is used there; data is read when the runnable runs.
        Gdx.app.postRunnable(new Runnable() {
            @Override
            public void run() {
                NetGameScreen screen = NetGameScreen.current;
                // With no net game screen open, the message is dropped.
                if (screen == null) return;
                // Byte 1 is the packet number: a non-negative value indexes the ring of packets,
                // and a negative one marks an unnumbered aim drag.
                if (data[1] >= 0) {
                    // The whole message overwrites the start of that slot's buffer, and clearing
                    // handled marks the slot for the screen to process.
                    System.arraycopy(data, 0, screen.packets[data[1]].data, 0, data.length);
                    screen.packets[data[1]].handled = false;
                } else if (screen.getHero() != null) {
                    // The drag carries two floats at offsets 2 and 6 as the end point's x and y;
                    // the aim then runs from the stored begin point to it.
                    screen.remoteShootEnd.set(readFloat(data, 2), readFloat(data, 6));
                    screen.getHero().setAimPoints(screen.remoteShootBegin, screen.remoteShootEnd);
                }
            }
        });
    }

    static float readFloat(byte[] data, int at) {
        // Big-endian: masking each byte with 0xff stops sign extension before the shift. For
        // example, bytes 3F 80 00 00 give the bits 0x3F800000, which is 1.0f.
        return Float.intBitsToFloat((data[at] & 0xff) << 24 | (data[at + 1] & 0xff) << 16
                | (data[at + 2] & 0xff) << 8 | data[at + 3] & 0xff);
    }

    @Override
    public void onRoomJoined() {
        MathUtil.log("Room joined as " + playerName);
    }

    @Override
    public void onRoomLeft() {
        Gdx.app.postRunnable(new Runnable() {
            @Override
            public void run() {
                // Leaving the room runs the exit routine for the open net screen, on the render
                // thread.
                if (NetGameScreen.current != null) new ExitRunnable(NetGameScreen.current).run();
            }
        });
    }

    @Override
    public void onRoomConnected() {
        // Opens the net game with both names; opponentName is whatever onParticipants last set.
        LobbyScreen.showNetGame(playerName, opponentName);
    }
}

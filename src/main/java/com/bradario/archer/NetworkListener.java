package com.bradario.archer;

/**
 * What the game asks of the host: leaderboard, room messages, analytics, ads and the store link;
 * getStoreUrl is the only one that returns a value.
 */
public interface NetworkListener {
    void submitScore(int score);
    void sendMessage(byte[] data, boolean reliable);
    void logEvent(String event);
    void onSetTurn(int turn);
    void showInterstitial();
    String getStoreUrl();
    void startQuickGame();
    void invitePlayers();
    void showInvitations();
    void showBanner();
    void hideBanner();
    void leaveRoom();
}

package com.bradario.archer;

/**
 * Game-level network callbacks; getName is the only one that returns a value.
 */
public interface NetworkListener {
    void submitScore(int score);
    void onData(byte[] data, boolean isStart);
    void onChat(String str);
    void onSetTurn(int turn);
    void onStart2();
    String getName();
    void startQuickGame();
    void invitePlayers();
    void showInvitations();
    void onResume();
    void onTick();
    void onClose();
}

package com.bradario.archer.netgame;

import com.bradario.archer.ArcherGame;

/**
 * Submits the score, then returns to the menu, the same as onRoundEnd.
 */
public final class ExitRunnable implements Runnable {

    final NetGameScreen screen;

    public ExitRunnable(NetGameScreen screen) {
        this.screen = screen;
    }

    @Override
    public void run() {
        ArcherGame.instance.leaveRoom();
        ArcherGame.changeScreen(ScreenType.MENU);
    }
}

package com.bradario.archer.netgame;

/**
 * Phases of a net duel, in lifecycle order.
 */
public final class GamePhase {
    public static final int INIT = 0, STARTING = 1, WAITING_SKIN = 2, PLAYING = 3;
}

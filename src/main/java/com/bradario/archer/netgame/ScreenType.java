package com.bradario.archer.netgame;

/**
 * Screen ids for ArcherGame.changeScreen. Each screen has two names; both carry the same id.
 */
public final class ScreenType {
    public static final int SPLASH = 0;
    public static final int MAIN_MENU = 1, MENU = MAIN_MENU;
    public static final int GAME = 2, CLASSIC = GAME;
    public static final int INTRO = 3, INFO = INTRO;
    public static final int SKIN_SHOP = 4, SHOP = SKIN_SHOP;
    public static final int LOBBY = 5, ONLINE = LOBBY;
}

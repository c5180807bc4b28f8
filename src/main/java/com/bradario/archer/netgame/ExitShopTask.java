/*
 * Saves the owned-skin flags through saveSkin and returns to the menu without storing the edited
 * hero skin.
 */
package com.bradario.archer.netgame;

import com.bradario.archer.ArcherGame;

public final class ExitShopTask implements Runnable {
    final SkinShopScreen shop;

    public ExitShopTask(SkinShopScreen shop) {
        this.shop = shop;
    }

    @Override
    public void run() {
        shop.saveSkin();
        ArcherGame.changeScreen(ScreenType.MENU);
    }
}

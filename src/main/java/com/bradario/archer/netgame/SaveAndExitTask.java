/*
 * Stores the panel's edited skin as JSON in heroSkin, where show reads it back, then saves the
 * shop flags and returns to the menu.
 */
package com.bradario.archer.netgame;

import com.badlogic.gdx.utils.Json;
import com.bradario.archer.ArcherGame;
import com.bradario.archer.GamePrefs;

public final class SaveAndExitTask implements Runnable {
    final SkinShopScreen shop;

    public SaveAndExitTask(SkinShopScreen shop) {
        this.shop = shop;
    }

    @Override
    public void run() {
        GamePrefs.heroSkin.setValue(
                new Json().toJson(shop.partsPanel.skin));

        shop.saveSkin();
        ArcherGame.changeScreen(ScreenType.MENU);
    }
}

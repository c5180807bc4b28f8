/*
 * Carries out a confirmed purchase of the skin at index: it takes the price from aimPoints, marks
 * the skin owned and rebuilds the shop list.
 */
package com.bradario.archer.netgame;

import com.bradario.archer.ArcherGame;
import com.bradario.archer.GamePrefs;
import com.bradario.archer.IntPref;

public final class BuySkinTask implements Runnable {
    final SkinShopScreen shop;
    int index;

    public BuySkinTask(SkinShopScreen shop) {
        this.shop = shop;
        // -1 means no skin is chosen; populateShop sets index before showing the buy dialog.
        this.index = -1;
    }

    @Override
    public void run() {
        if (index != -1 && shop.canAfford(index)) {
            // Example: a price of 300 with 500 points leaves 200.
            int delta = -shop.settings.getLimit(index);
            IntPref points = GamePrefs.aimPoints;
            points.setValue(delta + points.getValue());
            shop.coinLabel.setScore(GamePrefs.aimPoints.getValue());
            shop.settings.flags.set(index, true);
            shop.populateShop();
            ArcherGame.instance.logEvent("buySkin");
        }
    }
}

/*
 * Applies the confirmed skin index to every part name of the panel at once; -1 means no skin is
 * chosen, so nothing changes.
 */
package com.bradario.archer.netgame;

public final class SelectSkinTask implements Runnable {
    final SkinShopScreen shop;
    int index;

    public SelectSkinTask(SkinShopScreen shop) {
        this.shop = shop;
        this.index = -1;
    }

    @Override
    public void run() {
        if (index != -1) {
            BodyPartsPanel panel = shop.partsPanel;
            for (String partName : panel.partNames) {
                panel.setPartSkin(partName, index);
            }
        }
    }
}

// Stand-in for the engine's ScrollPane (own code written from the game's calls; not the engine's source).
package com.badlogic.gdx.f.a.b;

import com.badlogic.gdx.f.a.b_2;

public class h extends com.badlogic.gdx.f.a.e {
    public b_2 zWidget;
    public float zScroll, zLastY, zStartY;
    public boolean zDragging;

    public h(b_2 widget) {
        zWidget = widget;
        b(widget);
        a(new com.badlogic.gdx.f.a.h() {
            public boolean a(com.badlogic.gdx.f.a.f event, float x, float y, int pointer, int button) {
                zLastY = zStartY = y;
                zDragging = false;
                return true;
            }

            public void a(com.badlogic.gdx.f.a.f event, float x, float y, int pointer) {
                if (!zDragging && Math.abs(y - zStartY) > 14) {
                    zDragging = true;
                    if (event.a != null) event.a.zCancelFocus(this, pointer);
                }
                if (zDragging) zScroll += y - zLastY;
                zLastY = y;
            }
        });
    }

    public void zValidate() {
        float w = Math.max(j_2, zWidget.zPrefW()), h = Math.max(k_2, zWidget.zPrefH());
        zScroll = Math.max(0, Math.min(zScroll, h - k_2));
        zWidget.c(w, h);
        zWidget.a(0, k_2 - h + zScroll);
        zWidget.zValidate();
    }

    public b_2 zHit(float x, float y, boolean touchable) {
        if (x < 0 || x >= j_2 || y < 0 || y >= k_2) return null;
        return super.zHit(x, y, touchable);
    }
}

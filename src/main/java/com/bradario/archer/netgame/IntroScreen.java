package com.bradario.archer.netgame;

import com.badlogic.gdx.f.a.b.d;
import com.badlogic.gdx.f.a.b.f;
import com.badlogic.gdx.f.a.b.g;
import com.badlogic.gdx.f.a.b.l;
import com.badlogic.gdx.f.a.b.r;
import com.badlogic.gdx.f.a.c.e;
import com.badlogic.gdx.h;
import com.badlogic.gdx.v;
import com.bradario.archer.ArcherGame;
import com.bradario.archer.Assets;
import com.bradario.archer.actor.BackButton;
import com.bradario.archer.util.GameStage;
import com.bradario.archer.util.MathUtil;
import com.bradario.archer.util.ScaledImage;

public final class IntroScreen extends v {
    g labelStyle;
    GameStage stage;
    BackButton levelScene;

    public IntroScreen(GameStage stage) {
        this.labelStyle = new g(Assets.getInstance().getSmallFont(), com.badlogic.gdx.graphics.b.b);
        this.stage = stage;
    }

    /**
     * Each label captures its own url, and a click passes that url to h.f.a. The label text is
     * only for display.
     */
    private f createLink(final String label, final String url) {
        f link = new f(label, this.labelStyle);
        link.a(new e() {
            @Override
            public final void b() {
                h.f.a(url);
            }
        });
        return link;
    }

    private f createSeparator() {
        return new f("------------------------------", this.labelStyle);
    }

    @Override
    public final void a() {
        MathUtil.log("IntroScreen show");
        com.badlogic.gdx.h.d.a(this.stage);
        this.stage.a(this.levelScene = BackButton.create());
        // Rows stack in the order added: the back image first, then one row per credit entry.
        l verticalGroup = new l();
        verticalGroup.aa = true;

        e navigationListener = new e() {
            @Override
            public final void b() {
                ArcherGame.changeScreen(ScreenType.MENU);
            }
        };
        ScaledImage image = new ScaledImage("back_button.png");
        image.a(navigationListener);
        d cell = verticalGroup.d(image);
        // align left: set the left bit, clear the right bit
        if (cell.u == null) {
            cell.u = d.d;
        } else {
            cell.u = (cell.u.intValue() | 8) & ~0x10;
        }
        // align top: set the top bit, clear the bottom bit
        if (cell.u == null) {
            cell.u = d.c;
        } else {
            cell.u = (cell.u.intValue() | 2) & ~4;
        }
        cell.a(5.0f).c();

        // This order is the display order. Each credit is a title link followed by its author
        // link, and separators sit between credits.
        f[] array = new f[]{
                this.createLink("Sounds from Freesound.org:", "http://freesound.org/"),
                this.createLink("Under Creative Commons Attribution 3.0 license:", "https://creativecommons.org/licenses/by/3.0/"),
                this.createSeparator(),
                this.createLink("Birds of Holland » Waterfowl and other birds at Tiengemeten.aiff", "http://freesound.org/people/marshrecorder/sounds/155581/"),
                this.createLink("by marshrecorder", "http://freesound.org/people/marshrecorder/"),
                this.createSeparator(),
                this.createLink("Achievement Confirmation » Confirmation Upward", "http://freesound.org/people/tonesmith/sounds/366102/"),
                this.createLink("by tonesmith", "http://freesound.org/people/tonesmith/"),
                this.createSeparator(),
                this.createLink("Anime SFX » Anime Encounter Loop #1", "http://freesound.org/people/loopfox77/sounds/341362/"),
                this.createLink("by loopfox77", "http://freesound.org/people/loopfox77/")
        };

        for (f label : array) {
            d labelCell = verticalGroup.d(label);
            // same padding on all four sides
            r padding = new r(5.0f);
            labelCell.o = padding;
            labelCell.p = padding;
            labelCell.q_2 = padding;
            labelCell.r = padding;
            labelCell.c();
        }
        this.stage.a(verticalGroup);
    }

    @Override
    public final void a(float delta) {

    }

    @Override
    public final void c() {
        MathUtil.log("IntroScreen hide");
    }
}

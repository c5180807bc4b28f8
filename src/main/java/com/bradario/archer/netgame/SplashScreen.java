package com.bradario.archer.netgame;

import com.badlogic.gdx.a.a.d;
import com.badlogic.gdx.a.a.y;
import com.badlogic.gdx.f.a.b.f;
import com.badlogic.gdx.f.a.b.g;
import com.badlogic.gdx.graphics.glutils.t;
import com.badlogic.gdx.graphics.glutils.u;
import com.badlogic.gdx.graphics.q;
import com.badlogic.gdx.graphics.r;
import com.badlogic.gdx.v;
import com.bradario.archer.ArcherGame;
import com.bradario.archer.Assets;
import com.bradario.archer.ImageAsset;
import com.bradario.archer.util.GameStage;
import com.bradario.archer.util.MathUtil;

public final class SplashScreen extends v {
    /**
     * Static flag, set to false on show and to true on hide.
     */
    public static boolean finished = false;
    g labelStyle;
    public f titleLabel;
    t shapeRenderer;
    int startAngle = -90;
    float circleX = 0;
    float circleY = 0;
    float radius = 250;
    GameStage stage;

    public SplashScreen(GameStage stage) {
        this.stage = stage;
    }

    @Override
    public final void a() {
        finished = false;
        MathUtil.log("SplashScreen show");
        Assets assets = Assets.getInstance();
        d fontParams = new d();
        fontParams.d = r.Nearest;
        fontParams.e = r.Linear;
        // The fonts are requested and b() is called before getLargeFont is used for the label
        // below.
        assets.manager.a("arial_bold.fnt", com.badlogic.gdx.graphics.g2d.b.class, fontParams);
        assets.manager.a("arial_bold30.fnt", com.badlogic.gdx.graphics.g2d.b.class, fontParams);
        assets.manager.a("arial_bold100.fnt", com.badlogic.gdx.graphics.g2d.b.class, fontParams);
        assets.manager.b();

        Assets assets2 = Assets.getInstance();
        y type = new y();
        type.f = r.Nearest;
        type.g = r.Linear;
        // Sound and music paths are soundDir + file name, so soundDir must carry its own trailing
        // separator.
        for (ImageAsset image : assets2.images) {
            assets2.manager.a(image.path, q.class, type);
        }
        for (String str : assets2.soundFiles) {
            assets2.manager.b(assets2.soundDir + str, com.badlogic.gdx.b.c.class);
        }
        for (String str2 : assets2.musicFiles) {
            assets2.manager.b(assets2.soundDir + str2, com.badlogic.gdx.b.a.class);
        }
        labelStyle = new g(Assets.getInstance().getLargeFont(), com.badlogic.gdx.graphics.b.c);
        titleLabel = new f("NORTHBYTE",
                labelStyle);
        stage.a(titleLabel);
        titleLabel.a(GameStage.halfWidth, GameStage.halfHeight, 1);

        shapeRenderer = new t();
        shapeRenderer.e = true;
    }

    @Override
    public final void a(float delta) {
        // Switches away once a() reports true, but the arc is still drawn for this frame.
        if (Assets.getInstance().manager.a()) {
            ArcherGame.changeScreen(ScreenType.MENU);
        }
        // Circle

        shapeRenderer.a(stage.b.a.f);
        shapeRenderer.a(u.Filled);
        float percent = Assets.getInstance().manager.c();
        // One dot per degree, starting at 90 and counting down. At percent 0, end is -90 and no
        // dots are drawn. At 0.5, angle runs 90 to -89, giving 180 dots. At 1, it runs 90 to -269,
        // giving 360 dots.
        float end = startAngle + 360 * percent;
        for (int angle = -startAngle; angle > -end; angle--) {
            // 0.017453292F converts degrees to radians
            circleX = GameStage.halfWidth + radius * com.badlogic.gdx.math.u.b(angle * 0.017453292F);
            circleY = GameStage.halfHeight + radius * com.badlogic.gdx.math.u.a(angle * 0.017453292F);

            // dot of radius 20 at (circleX, circleY)
            t renderer = shapeRenderer;
            float centerX = circleX;
            float centerY = circleY;
            // 6 * cbrt(20) is about 16.29, so segments is always 16 and the check below never
            // throws.
            int segments = Math.max(1, (int) (6.0F * (float) Math.cbrt(20.0)));
            if (segments <= 0) {
                throw new IllegalArgumentException("segments must be > 0.");
            }
            float color = renderer.c.a();
            // 2π / 16, about 0.3927 radians per segment.
            float step = 6.2831855F / segments;
            float cos = com.badlogic.gdx.math.u.b(step);
            float sin = com.badlogic.gdx.math.u.a(step);
            float offsetX = 20.0F;
            float offsetY = 0.0F;
            // Line mode emits one point pair per segment, 34 vertices in all.
            if (renderer.d == u.Line) {
                renderer.a(u.Line, u.Filled, segments * 2 + 2);
                int i = 0;
                while (i < segments) {
                    renderer.a.a(color);
                    renderer.a.a(centerX + offsetX, centerY + offsetY);
                    // Rotates the offset by step. nextX holds the new x while offsetY is still the
                    // old value.
                    float nextX = cos * offsetX - sin * offsetY;
                    offsetY = offsetY * cos + offsetX * sin;
                    renderer.a.a(color);
                    renderer.a.a(centerX + nextX, centerY + offsetY);
                    i++;
                    offsetX = nextX;
                }
                renderer.a.a(color);
                renderer.a.a(offsetX + centerX, offsetY + centerY);
            } else {
                renderer.a(u.Line, u.Filled, segments * 3 + 3);
                // The loop fans 15 triangles around the center. The last one is closed by hand
                // back onto the start point (20, 0).
                segments--;
                int i = 0;
                while (i < segments) {
                    renderer.a.a(color);
                    renderer.a.a(centerX, centerY);
                    renderer.a.a(color);
                    renderer.a.a(centerX + offsetX, centerY + offsetY);
                    float nextX = cos * offsetX - sin * offsetY;
                    offsetY = offsetY * cos + offsetX * sin;
                    renderer.a.a(color);
                    renderer.a.a(centerX + nextX, centerY + offsetY);
                    i++;
                    offsetX = nextX;
                }
                renderer.a.a(color);
                renderer.a.a(centerX, centerY);
                renderer.a.a(color);
                renderer.a.a(offsetX + centerX, offsetY + centerY);
            }
            renderer.a.a(color);
            renderer.a.a(20.0F + centerX, 0.0F + centerY);
        }


        shapeRenderer.a();
    }


    @Override
    public final void c() {
        MathUtil.log("SplashScreen hide");
        finished = true;
        shapeRenderer.d();
    }
}

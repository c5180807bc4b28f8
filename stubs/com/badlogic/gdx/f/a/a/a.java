// Stand-in for the engine's Actions (own code written from the game's calls; not the engine's source).
package com.badlogic.gdx.f.a.a;

import com.badlogic.gdx.f.a.a_2;

public class a {
    public static <T extends a_2> T a(Class<T> type) {
        try {
            return type.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException ex) {
            throw new RuntimeException(ex);
        }
    }

    public static m a(a_2 first, a_2 second) {
        m s = new m();
        s.a(first);
        s.a(second);
        return s;
    }

    public static a_2 a(a_2 first, a_2 second, a_2 third) {
        m s = a(first, second);
        s.a(third);
        return s;
    }

    public static k a(Runnable runnable) {
        k ac = new k();
        ac.zRun = runnable;
        return ac;
    }

    public static b a(float alpha, float duration) {
        b ac = new b();
        ac.zEnd = alpha;
        ac.zDur = duration;
        return ac;
    }

    public static a_2 a(a_2 action) {
        i ac = new i();
        ac.zIn = action;
        return ac;
    }

    public static a_2 a(float scaleX, float scaleY, float duration) {
        l ac = new l();
        ac.zX = scaleX;
        ac.zY = scaleY;
        ac.zDur = duration;
        return ac;
    }

    public static a_2 a(float amountY, float duration, com.badlogic.gdx.math.e interpolation) {
        d ac = new d();
        ac.zBy = amountY;
        ac.zDur = duration;
        ac.zInterp = interpolation;
        return ac;
    }

    public static a_2 a() { return new h(); }
}

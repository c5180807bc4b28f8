package com.bradario.archer.util;

public final class XorCodec {

    static int KEY = 9;

    public static String xorString(String in) {
        in = com.badlogic.gdx.utils.f.a(in);
        com.badlogic.gdx.utils.i temp = new com.badlogic.gdx.utils.i(in.toCharArray());
        // Scramble the Base64 text character by character
        for (int i = 0; i < temp.b; i++) {
            temp.a(i, '\u0003');
        }
        in = String.valueOf(temp.a());
        return in;
    }

    public static String unxorString(String in) {
        com.badlogic.gdx.utils.i temp = new com.badlogic.gdx.utils.i(in.toCharArray());
        for (int i = 0; i < temp.b; i++) {
            temp.a(i, '\ufffd');
        }
        in = com.badlogic.gdx.utils.f.b(String.valueOf(temp.a()));
        return in;
    }

    public static int xorInt(int i) {
        return KEY ^ i;
    }

    public static int unxorInt(int i) {
        return KEY ^ i;
    }

    public static int parseXorInt(String in) {
        return unxorInt(Integer.valueOf(unxorString(in)));
    }

    public static String toXorString(int in) {
        return xorString(String.valueOf(xorInt(in)));
    }
}

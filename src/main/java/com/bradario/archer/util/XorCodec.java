package com.bradario.archer.util;
import com.badlogic.gdx.utils.Base64Coder;
import com.badlogic.gdx.utils.CharArray;


public final class XorCodec {

    static int KEY = 9;

    public static String xorString(String in) {
        in = Base64Coder.encodeString(in);
        CharArray temp = new CharArray(in.toCharArray());
        // Scramble the Base64 text character by character
        for (int i = 0; i < temp.size; i++) {
            temp.incr(i, '\u0003');
        }
        in = String.valueOf(temp.toArray());
        return in;
    }

    public static String unxorString(String in) {
        CharArray temp = new CharArray(in.toCharArray());
        for (int i = 0; i < temp.size; i++) {
            temp.incr(i, '\ufffd');
        }
        in = Base64Coder.decodeString(String.valueOf(temp.toArray()));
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

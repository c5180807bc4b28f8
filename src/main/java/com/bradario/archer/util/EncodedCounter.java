/*
 * Keeps a counter only as an XorCodec-encoded string: every read decodes it and every write
 * encodes it again, so no int field holds the plain value.
 */
package com.bradario.archer.util;

public final class EncodedCounter {

    public String encoded;

    public EncodedCounter() {
        setValue(0);
    }

    final public void setValue(int value) {
        encoded = XorCodec.toXorString(value);
    }

    final public void increment() {
        setValue(XorCodec.parseXorInt(encoded) + 1);
    }

    @Override
    final public String toString() {
        int decoded = XorCodec.parseXorInt(encoded);
        return "{ enc: " + encoded + " dec: " + decoded + " }";
    }
}

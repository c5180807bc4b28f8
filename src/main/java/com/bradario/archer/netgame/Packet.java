/*
 * Holds one ten-byte incoming message; handled starts true, so render() skips it.
 */
package com.bradario.archer.netgame;

public final class Packet {

    public byte[] data;
    public boolean handled;

    final NetGameScreen owner;

    public Packet(NetGameScreen owner) {
        this.owner = owner;
        data = new byte[10];
        handled = true;
    }
}

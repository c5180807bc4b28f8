/*
 * Callbacks for a multiplayer room: the participant list, readiness changes, incoming message
 * bytes, and joined, left and connected events.
 */
package com.bradario.archer;

import com.google.android.gms.games.multiplayer.Participant;

import java.util.ArrayList;

public interface RoomListener {
    void onParticipants(ArrayList<Participant> participants);
    void onReadyChanged(boolean isReady);
    void onMessage(byte[] data);
    void onRoomJoined();
    void onRoomLeft();
    void onRoomConnected();
}

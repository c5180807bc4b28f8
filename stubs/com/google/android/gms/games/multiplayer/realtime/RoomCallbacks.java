// Stand-in for Play Games' real-time room callbacks, as the stand-in Room below reports them.
package com.google.android.gms.games.multiplayer.realtime;

import com.google.android.gms.games.multiplayer.Participant;
import java.util.ArrayList;

public interface RoomCallbacks {
  void onParticipants(ArrayList<Participant> participants);
  void onMessage(byte[] data);
  void onRoomJoined();
  void onRoomLeft();
  void onRoomConnected();
}

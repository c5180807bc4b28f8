// Stand-in for Play Games' Participant (own code written from the game's calls; not the service's source).
package com.google.android.gms.games.multiplayer;

public interface Participant {
  String getDisplayName();
}

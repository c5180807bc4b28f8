// Stand-in for the engine's Play Games Participant (own code written from the game's calls; not the engine's source).
package com.google.android.gms.games.multiplayer;

public interface Participant {
}

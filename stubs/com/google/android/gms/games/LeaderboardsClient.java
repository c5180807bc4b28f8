// Stand-in for the Play Games leaderboard service: logs each score it is given.
package com.google.android.gms.games;

public class LeaderboardsClient {
  public void submitScore(long score) { System.out.println("Leaderboard: submit score " + score); }
}

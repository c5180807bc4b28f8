// Stand-in for the analytics service: logs each event it is given.
package com.google.android.gms.analytics;

public class Tracker {
  public void logEvent(String event) { System.out.println("Analytics: " + event); }
}

// Stand-in for the interstitial ad service: logs what it is asked, shows nothing.
package com.google.android.gms.ads;

public class InterstitialAd {
  public void show() { System.out.println("Ads: show interstitial"); }
}

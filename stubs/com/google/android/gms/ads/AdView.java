// Stand-in for the banner ad service: logs what it is asked, shows nothing.
package com.google.android.gms.ads;

public class AdView {
  public void show() { System.out.println("Ads: show banner"); }
  public void hide() { System.out.println("Ads: hide banner"); }
}

/*
 * Runnable that disables its Toggle through setEnabled(false).
 */
package com.bradario.archer;

final class ToggleOff implements Runnable {
  final Toggle target;
  
  ToggleOff(Toggle toggle) {
    target = toggle;
  }
  
  public void run() {
    target.setEnabled(false);
  }
}

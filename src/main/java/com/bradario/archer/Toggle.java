/*
 * One-method interface for turning an implementer on or off.
 */
package com.bradario.archer;

interface Toggle {
  void setEnabled(boolean enabled);
}

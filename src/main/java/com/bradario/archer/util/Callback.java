/*
 * A one-method hook that Cooldown calls each time its countdown expires.
 */
package com.bradario.archer.util;

public interface Callback {
    void onFire();
}

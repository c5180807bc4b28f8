package com.bradario.archer;

/**
 * One-shot action; runs once and is then cleared
 */
public final class DeferredAction {
	Runnable pending;

	final void runPending() {
		if (this.pending != null) {
			this.pending.run();
			// Cleared only after run returns, so an exception leaves the action pending.
			this.pending = null;
		}
	}
}

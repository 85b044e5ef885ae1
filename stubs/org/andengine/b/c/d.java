package org.andengine.b.c;

/** Stand-in for the game engine's TouchOptions: whether multi-touch is needed. */
public class d {
	private boolean needsMultiTouch;

	public void a(boolean pNeedsMultiTouch) {
		needsMultiTouch = pNeedsMultiTouch;
	}
}

package org.andengine.b.c;

/** Stand-in for the game engine's ScreenOrientation. */
public enum e {
	/**
	 * Lacks AndEngine's LANDSCAPE_SENSOR and PORTRAIT_SENSOR.
	 */
	LANDSCAPE_FIXED, PORTRAIT_FIXED
}

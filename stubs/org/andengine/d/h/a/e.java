package org.andengine.d.h.a;

/** Stand-in for the game engine's IEaseFunction. */
public interface e {
	/** The eased share, 0 to 1, of the duration that has passed. */
	float a(float pSecondsElapsed, float pDuration);
}

package org.andengine.b.b;

/** Stand-in for the game engine's IUpdateHandler. */
public interface d {
	/** On update. */
	void a(float pSecondsElapsed);

	/** Reset. */
	void a();
}

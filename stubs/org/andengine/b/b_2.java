package org.andengine.b;

/** Stand-in for the game engine's LimitedFPSEngine: an engine at the given frame rate. */
public class b_2 extends a_2 {
	public b_2(org.andengine.b.c.b_2 pEngineOptions, int pFramesPerSecond) {
		super(pEngineOptions);
		frameMillis = 1000 / pFramesPerSecond;
	}
}

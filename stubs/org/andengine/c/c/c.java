package org.andengine.c.c;

/** Stand-in for the game engine's IOnSceneTouchListener. */
public interface c {
	/** On scene touch event. */
	boolean a(e pScene, org.andengine.input.a.a_2 pSceneTouchEvent);
}

package org.andengine.c.c;

/** Stand-in for the game engine's ITouchArea. */
public interface d {
	boolean contains(float pX, float pY);

	float j();

	float k();

	/** On area touched, at the point local to the area. */
	boolean a(org.andengine.input.a.a_2 pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY);
}

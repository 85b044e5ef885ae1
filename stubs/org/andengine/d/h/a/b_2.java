package org.andengine.d.h.a;

/** Stand-in for the game engine's EaseLinear. */
public class b_2 implements e {
	private static final b_2 INSTANCE = new b_2();

	public static b_2 a() {
		return INSTANCE;
	}

	@Override
	public float a(float pSecondsElapsed, float pDuration) {
		return pSecondsElapsed / pDuration;
	}
}

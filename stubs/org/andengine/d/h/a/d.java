package org.andengine.d.h.a;

/** Stand-in for the game engine's EaseSineInOut. */
public class d implements e {
	private static final d INSTANCE = new d();

	public static d a() {
		return INSTANCE;
	}

	@Override
	public float a(float pSecondsElapsed, float pDuration) {
		return (float) (-0.5 * (Math.cos(Math.PI * pSecondsElapsed / pDuration) - 1));
	}
}

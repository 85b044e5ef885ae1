package org.andengine.d.g;

import java.util.Random;

/** Stand-in for the game engine's MathUtils. */
public class a_2 {
	private static final Random RANDOM = new Random();

	/** Random sign: 1 or -1. */
	public static int a() {
		return RANDOM.nextBoolean() ? 1 : -1;
	}

	/** Random int from min to max, both included. */
	public static int a(int pMin, int pMax) {
		return pMin + RANDOM.nextInt(pMax - pMin + 1);
	}

	/** Random float from min to max. */
	public static float b(float pMin, float pMax) {
		return pMin + RANDOM.nextFloat() * (pMax - pMin);
	}

	/** Bring to bounds. */
	public static int a(int pMin, int pMax, int pValue) {
		return Math.max(pMin, Math.min(pMax, pValue));
	}

	/** Bring to bounds. */
	public static float a(float pMin, float pMax, float pValue) {
		return Math.max(pMin, Math.min(pMax, pValue));
	}

	/** atan2(dy, dx). */
	public static float a(float pDY, float pDX) {
		return (float) Math.atan2(pDY, pDX);
	}

	/** Radians to degrees. */
	public static float a(float pRadians) {
		return (float) Math.toDegrees(pRadians);
	}
}

package org.andengine.c.b.b;

/** Stand-in for the game engine's particle initializer: holds the values it is given. */
public abstract class e {
	/**
	 * Only keeps its values; the real initializers apply them to each particle that is spawned.
	 */
	private final float[] values;

	protected e(float... pValues) {
		values = pValues;
	}
}

package org.andengine.c.b.a;

/** Stand-in for the game engine's PointParticleEmitter. */
public class c {
	private final float x;
	private final float y;

	public c(float pX, float pY) {
		x = pX;
		y = pY;
	}
}

package org.andengine.c.b.b;

/** Stand-in for the game engine's VelocityParticleInitializer. */
public class g extends e {
	public g(float pMinX, float pMaxX, float pMinY, float pMaxY) {
		super(pMinX, pMaxX, pMinY, pMaxY);
	}
}

package org.andengine.c.b.b;

/** Stand-in for the game engine's AccelerationParticleInitializer. */
public class a_2 extends e {
	public a_2(float pMinX, float pMaxX, float pMinY, float pMaxY) {
		super(pMinX, pMaxX, pMinY, pMaxY);
	}
}

package org.andengine.c.b.b;

/** Stand-in for the game engine's ScaleParticleInitializer. */
public class f extends e {
	public f(float pMinScale, float pMaxScale) {
		super(pMinScale, pMaxScale);
	}
}

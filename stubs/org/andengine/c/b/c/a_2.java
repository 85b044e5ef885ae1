package org.andengine.c.b.c;

/** Stand-in for the game engine's ExpireParticleInitializer. */
public class a_2 extends org.andengine.c.b.b.e {
	public a_2(float pMinLifeTime, float pMaxLifeTime) {
		super(pMinLifeTime, pMaxLifeTime);
	}
}

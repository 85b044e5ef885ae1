package org.andengine.c.b.b;

/** Stand-in for the game engine's BlendFunctionParticleInitializer. */
public class d extends e {
	public d(int pSourceBlendFunction, int pDestinationBlendFunction) {
		super(pSourceBlendFunction, pDestinationBlendFunction);
	}
}

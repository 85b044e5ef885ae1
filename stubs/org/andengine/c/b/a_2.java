package org.andengine.c.b;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the game engine's SpriteParticleSystem (no renderer): holds its emitter, rates, cap, initializers and spawn flag. */
public class a_2 extends org.andengine.c.a_2 {
	/**
	 * No particles are ever spawned or updated here; the emitter, rates, cap and initializers are
	 * only kept.
	 */
	private final org.andengine.c.b.a.c emitter;
	private final float rateMinimum;
	private final float rateMaximum;
	private final int particlesMaximum;
	private final org.andengine.opengl.c.c.b_2 textureRegion;
	private final List<org.andengine.c.b.b.e> initializers = new ArrayList<>();
	private boolean particlesSpawnEnabled = true;

	public a_2(org.andengine.c.b.a.c pEmitter, float pRateMinimum, float pRateMaximum, int pParticlesMaximum,
			org.andengine.opengl.c.c.b_2 pTextureRegion, org.andengine.opengl.d.e pVertexBufferObjectManager) {
		emitter = pEmitter;
		rateMinimum = pRateMinimum;
		rateMaximum = pRateMaximum;
		particlesMaximum = pParticlesMaximum;
		textureRegion = pTextureRegion;
	}

	/** Add particle initializer. */
	public void a(org.andengine.c.b.b.e pInitializer) {
		initializers.add(pInitializer);
	}

	/** Set particles spawn enabled. */
	public void c(boolean pEnabled) {
		particlesSpawnEnabled = pEnabled;
	}

	public boolean isParticlesSpawnEnabled() {
		return particlesSpawnEnabled;
	}
}

package org.andengine.c;

/** Stand-in for the game engine's IEntity. */
public interface b_2 {
	/** X. */
	float j();

	/** Y. */
	float k();

	/** Set position. */
	void a_(float pX, float pY);

	/** Set scale. */
	void b(float pScaleX, float pScaleY);

	/** Set rotation. */
	void d(float pRotation);
}

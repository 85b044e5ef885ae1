package org.andengine.opengl.c.a.a;

/** Stand-in for the game engine's BuildableBitmapTextureAtlas. */
public class c extends a_2 {
	public c(org.andengine.opengl.c.e pTextureManager, int pWidth, int pHeight, org.andengine.opengl.c.f pTextureOptions) {
		super(pTextureManager, pWidth, pHeight, pTextureOptions);
	}

	/** Build. */
	public c a(org.andengine.opengl.c.a.b.a.b_2 pBuilder) throws org.andengine.opengl.c.a.b.a.b_2.a_2 {
		// Places no regions and never throws, unlike the real build.
		return this;
	}
}

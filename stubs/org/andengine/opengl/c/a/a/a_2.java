package org.andengine.opengl.c.a.a;

/** Stand-in for the game engine's BitmapTextureAtlas: loaded into and unloaded from its texture manager. */
public class a_2 {
	private final org.andengine.opengl.c.e textureManager;
	private final int width;
	private final int height;
	private final org.andengine.opengl.c.f textureOptions;

	public a_2(org.andengine.opengl.c.e pTextureManager, int pWidth, int pHeight, org.andengine.opengl.c.f pTextureOptions) {
		textureManager = pTextureManager;
		width = pWidth;
		height = pHeight;
		textureOptions = pTextureOptions;
	}

	/** Load. */
	public void f() {
		textureManager.load(this);
	}

	/** Unload. */
	public void g() {
		textureManager.unload(this);
	}
}

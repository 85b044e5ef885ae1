package org.andengine.opengl.c;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the game engine's TextureManager: the textures loaded now. */
public class e {
	private final List<Object> loadedTextures = new ArrayList<>();

	/**
	 * Loading the same texture twice lists it twice here, while the real manager keeps it once.
	 */
	public void load(Object pTexture) {
		loadedTextures.add(pTexture);
	}

	public void unload(Object pTexture) {
		loadedTextures.remove(pTexture);
	}
}

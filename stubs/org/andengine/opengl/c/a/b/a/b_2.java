package org.andengine.opengl.c.a.b.a;

/** Stand-in for the game engine's ITextureAtlasBuilder and its exception. */
public interface b_2 {
	class a_2 extends Exception {
	}
}

package org.andengine.b.c;

/** Stand-in for the game engine's AudioOptions: whether music and sound are needed. */
public class a_2 {
	private boolean needsMusic;
	private boolean needsSound;

	public void a(boolean pNeedsMusic) {
		needsMusic = pNeedsMusic;
	}

	public void b(boolean pNeedsSound) {
		needsSound = pNeedsSound;
	}
}

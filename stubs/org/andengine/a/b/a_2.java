package org.andengine.a.b;

/** Stand-in for the game engine's Music (no sound device): the asset it plays, and its playing and looping state. */
public class a_2 {
	private final String source;
	private boolean playing;
	private boolean looping;

	a_2(String source) {
		this.source = source;
	}

	public void a(boolean pLooping) {
		looping = pLooping;
	}

	public boolean isLooping() {
		return looping;
	}

	/** Pause. */
	public void c() {
		playing = false;
	}

	/** Play. */
	public void d() {
		// Only sets a flag, whereas AndEngine's Music starts its MediaPlayer.
		playing = true;
	}

	/** Is playing. */
	public boolean h() {
		return playing;
	}
}

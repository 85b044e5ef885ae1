package org.andengine.c.f;

/** Stand-in for the game engine's FPSCounter: counts frames and seconds. */
public class b_2 implements org.andengine.b.b.d {
	protected int frames;
	protected float seconds;

	@Override
	public void a(float pSecondsElapsed) {
		frames++;
		seconds += pSecondsElapsed;
	}

	@Override
	public void a() {
		frames = 0;
		seconds = 0;
	}
}

package org.andengine.c.a;

/** Stand-in for the game engine's DelayModifier: waits its duration. */
public class a_2 extends b_2 {
	public a_2(float pDuration) {
		super(pDuration, null);
	}

	@Override
	protected void a(org.andengine.c.b_2 pItem) {
	}

	@Override
	protected void a(float pSecondsElapsed, org.andengine.c.b_2 pItem) {
	}
}

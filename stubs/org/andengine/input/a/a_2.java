package org.andengine.input.a;

/** Stand-in for the game engine's TouchEvent: an action at a point in scene coordinates. */
public class a_2 {
	private final float x;
	private final float y;
	private final int action;

	public a_2(float pX, float pY, int pAction) {
		x = pX;
		y = pY;
		action = pAction;
	}

	public float getX() {
		return x;
	}

	public float getY() {
		return y;
	}

	/** Action: 0 is down. */
	public int e() {
		return action;
	}
}

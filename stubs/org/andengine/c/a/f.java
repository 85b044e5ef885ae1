package org.andengine.c.a;

/** Stand-in for the game engine's MoveXModifier: moves x from one value to another over its duration. */
public class f extends b_2 {
	private final float fromX;
	private final float toX;
	private final org.andengine.d.h.a.e easeFunction;

	public f(float pDuration, float pFromX, float pToX, org.andengine.d.h.a.e pEaseFunction) {
		super(pDuration, null);
		fromX = pFromX;
		toX = pToX;
		easeFunction = pEaseFunction;
	}

	@Override
	protected void a(org.andengine.c.b_2 pItem) {
		pItem.a_(fromX, pItem.k());
	}

	@Override
	protected void a(float pSecondsElapsed, org.andengine.c.b_2 pItem) {
		pItem.a_(fromX + (toX - fromX) * easeFunction.a(b(), a), pItem.k());
	}
}

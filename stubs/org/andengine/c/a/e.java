package org.andengine.c.a;

/** Stand-in for the game engine's LoopEntityModifier: repeats its modifier, forever for -1. */
public class e extends BaseModifier {
	private final d modifier;
	private final int loopCount;
	private int loops;

	public e(d pModifier, int pLoopCount) {
		// Unlike the engine's class, which can tell a listener when each loop starts and ends,
		// this stub has no loop listener.
		super(null);
		modifier = pModifier;
		loopCount = pLoopCount;
	}

	@Override
	public void a() {
		super.a();
		loops = 0;
		modifier.a();
	}

	@Override
	protected float onManagedUpdate(float pSecondsElapsed, org.andengine.c.b_2 pItem) {
		float left = pSecondsElapsed;
		while (left > 0 && !finished) {
			left -= modifier.onUpdate(left, pItem);
			if (modifier.isFinished()) {
				if (++loops == loopCount) {
					onFinished(pItem);
				} else {
					modifier.a();
				}
			}
		}
		return pSecondsElapsed - left;
	}
}

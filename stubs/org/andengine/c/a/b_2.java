package org.andengine.c.a;

/** Stand-in for the game engine's DurationEntityModifier: counts elapsed seconds up to its duration. */
public abstract class b_2 extends BaseModifier {
	/** Duration. */
	protected float a;
	private float secondsElapsed;

	public b_2(float pDuration, d.a_2 pListener) {
		super(pListener);
		a = pDuration;
	}

	/** Seconds elapsed. */
	public float b() {
		return secondsElapsed;
	}

	@Override
	public void a() {
		super.a();
		secondsElapsed = 0;
	}

	/** On set initial value. */
	protected abstract void a(org.andengine.c.b_2 pItem);

	/** On managed update. */
	protected abstract void a(float pSecondsElapsed, org.andengine.c.b_2 pItem);

	@Override
	protected void onStarted(org.andengine.c.b_2 pItem) {
		a(pItem);
	}

	@Override
	protected float onManagedUpdate(float pSecondsElapsed, org.andengine.c.b_2 pItem) {
		float used = Math.min(pSecondsElapsed, a - secondsElapsed);
		secondsElapsed = used == a - secondsElapsed ? a : secondsElapsed + used;
		a(used, pItem);
		if (secondsElapsed >= a) {
			onFinished(pItem);
		}
		return used;
	}
}

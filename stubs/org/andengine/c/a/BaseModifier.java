package org.andengine.c.a;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the game engine's base modifier: listeners, started and finished state. */
public abstract class BaseModifier implements d {
	private final List<d.a_2> listeners = new ArrayList<>();
	protected boolean started;
	protected boolean finished;
	private boolean autoUnregisterWhenFinished = true;

	protected BaseModifier(d.a_2 pListener) {
		if (pListener != null) {
			listeners.add(pListener);
		}
	}

	/** Set auto-unregister when finished. */
	public void a(boolean pAutoUnregister) {
		autoUnregisterWhenFinished = pAutoUnregister;
	}

	/** Add modifier listener. */
	public void a(d.a_2 pListener) {
		listeners.add(pListener);
	}

	@Override
	public boolean isFinished() {
		return finished;
	}

	@Override
	public boolean isAutoUnregisterWhenFinished() {
		return autoUnregisterWhenFinished;
	}

	@Override
	public void a() {
		started = false;
		finished = false;
	}

	@Override
	public float onUpdate(float pSecondsElapsed, org.andengine.c.b_2 pItem) {
		if (finished) {
			return 0;
		}
		if (!started) {
			started = true;
			onStarted(pItem);
			for (d.a_2 listener : new ArrayList<>(listeners)) {
				listener.b(this, pItem);
			}
		}
		return onManagedUpdate(pSecondsElapsed, pItem);
	}

	/** Runs before the listeners hear that the modifier started. */
	protected void onStarted(org.andengine.c.b_2 pItem) {
	}

	/** Runs the started modifier; returns the seconds it used. */
	protected abstract float onManagedUpdate(float pSecondsElapsed, org.andengine.c.b_2 pItem);

	protected void onFinished(org.andengine.c.b_2 pItem) {
		finished = true;
		for (d.a_2 listener : new ArrayList<>(listeners)) {
			listener.a(this, pItem);
		}
	}
}

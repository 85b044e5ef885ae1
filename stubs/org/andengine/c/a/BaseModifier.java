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

	protected void onStarted(org.andengine.c.b_2 pItem) {
		started = true;
		for (d.a_2 listener : new ArrayList<>(listeners)) {
			listener.b(this, pItem);
		}
	}

	protected void onFinished(org.andengine.c.b_2 pItem) {
		finished = true;
		for (d.a_2 listener : new ArrayList<>(listeners)) {
			listener.a(this, pItem);
		}
	}
}

package org.andengine.d.h;

/** Stand-in for the game engine's IModifier. */
public interface d<T> {
	/** Runs the modifier on the item; returns the seconds it used. */
	float onUpdate(float pSecondsElapsed, T pItem);

	boolean isFinished();

	boolean isAutoUnregisterWhenFinished();

	/** Reset. */
	void a();
}

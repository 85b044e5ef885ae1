package org.andengine.input.sensor.a;

/** Stand-in for the game engine's IAccelerationListener. */
public interface b_2 {
	/** On acceleration accuracy changed. */
	void a(a_2 pAccelerationData);

	/** On acceleration changed. */
	void b(a_2 pAccelerationData);
}

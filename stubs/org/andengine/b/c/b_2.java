/*
 * Unlike the engine's class, this stub offers no getters for fullscreen, orientation or resolution
 * policy.
 */
package org.andengine.b.c;

/** Stand-in for the game engine's EngineOptions: holds what it is given. */
public class b_2 {
	private final boolean fullscreen;
	private final e orientation;
	private final org.andengine.b.c.a.b_2 resolutionPolicy;
	private final org.andengine.b.a.a_2 camera;
	private final a_2 audioOptions = new a_2();
	private final d touchOptions = new d();

	public b_2(boolean pFullscreen, e pOrientation, org.andengine.b.c.a.b_2 pResolutionPolicy, org.andengine.b.a.a_2 pCamera) {
		fullscreen = pFullscreen;
		orientation = pOrientation;
		resolutionPolicy = pResolutionPolicy;
		camera = pCamera;
	}

	public org.andengine.b.a.a_2 getCamera() {
		return camera;
	}

	public a_2 d() {
		return audioOptions;
	}

	public d e() {
		return touchOptions;
	}
}

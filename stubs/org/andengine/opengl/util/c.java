package org.andengine.opengl.util;

/** Stand-in for the game engine's GLState: holds a model-view-projection matrix. */
public class c {
	private final float[] modelViewProjectionMatrix = new float[16];

	public c() {
		android.opengl.Matrix.setIdentityM(modelViewProjectionMatrix, 0);
	}

	/**
	 * Always the identity matrix here, since no renderer ever changes it.
	 */
	public float[] p() {
		return modelViewProjectionMatrix;
	}
}

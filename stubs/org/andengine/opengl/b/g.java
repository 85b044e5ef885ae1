package org.andengine.opengl.b;

import android.opengl.GLES20;

/** Stand-in for the game engine's ShaderProgram: holds its sources and program id; no renderer links or binds it. */
public class g {
	/**
	 * Link and bind are empty, so no shaders are compiled or used, and m stays 0 unless a subclass
	 * sets it.
	 */
	protected int m;
	private final String vertexShaderSource;
	private final String fragmentShaderSource;

	public g(String pVertexShaderSource, String pFragmentShaderSource) {
		vertexShaderSource = pVertexShaderSource;
		fragmentShaderSource = pFragmentShaderSource;
	}

	/** Link. */
	protected void a(org.andengine.opengl.util.c pGLState) throws org.andengine.opengl.b.a.c {
	}

	/** Uniform location. */
	protected int a(String pUniformName) {
		return GLES20.glGetUniformLocation(m, pUniformName);
	}

	/** Bind. */
	public void a(org.andengine.opengl.util.c pGLState, org.andengine.opengl.d.a.c pAttributes) {
	}

	/** Unbind. */
	public void b(org.andengine.opengl.util.c pGLState) throws org.andengine.opengl.b.a.b_2 {
	}
}

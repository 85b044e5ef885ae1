package org.andengine.opengl.b;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the game engine's ShaderProgramManager: holds the programs loaded into it. */
public class h {
	private final List<g> shaderPrograms = new ArrayList<>();

	/** Load shader program. */
	public void a(g pShaderProgram) {
		shaderPrograms.add(pShaderProgram);
	}
}

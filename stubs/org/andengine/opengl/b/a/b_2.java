package org.andengine.opengl.b.a;

/** Stand-in for the game engine's ShaderProgramException. */
public class b_2 extends RuntimeException {
}

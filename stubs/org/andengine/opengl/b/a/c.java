package org.andengine.opengl.b.a;

/** Stand-in for the game engine's ShaderProgramLinkException. */
public class c extends b_2 {
}

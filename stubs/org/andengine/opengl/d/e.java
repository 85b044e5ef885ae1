package org.andengine.opengl.d;

/** Stand-in for the game engine's VertexBufferObjectManager (no renderer). */
public class e {
}

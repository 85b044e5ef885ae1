package org.andengine.opengl.d.a;

/** Stand-in for the game engine's VertexBufferObjectAttributes (no renderer). */
public class c {
}

package org.andengine.opengl.c;

/** Stand-in for the game engine's TextureOptions: a is the default, f bilinear with premultiplied alpha. */
public class f {
	public static final f a = new f();
	public static final f f = new f();

	private f() {
	}
}

package org.andengine.opengl.c.a.b.a;

/** Stand-in for the game engine's BlackPawnTextureAtlasBuilder: holds its spacings. */
public class a_2 implements b_2 {
	private final int borderSpacing;
	private final int sourceSpacing;
	private final int sourcePadding;

	public a_2(int pBorderSpacing, int pSourceSpacing, int pSourcePadding) {
		borderSpacing = pBorderSpacing;
		sourceSpacing = pSourceSpacing;
		sourcePadding = pSourcePadding;
	}
}

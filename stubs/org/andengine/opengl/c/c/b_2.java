package org.andengine.opengl.c.c;

/** Stand-in for the game engine's TextureRegion: where an asset image lies in its atlas, and its size. */
public class b_2 {
	private final org.andengine.opengl.c.a.a.a_2 atlas;
	private final String source;
	private final float x;
	private final float y;
	private final float width;
	private final float height;

	public b_2(org.andengine.opengl.c.a.a.a_2 pAtlas, String pSource, float pX, float pY, float pWidth, float pHeight) {
		atlas = pAtlas;
		source = pSource;
		x = pX;
		y = pY;
		width = pWidth;
		height = pHeight;
	}

	public String getSource() {
		return source;
	}

	/** Width. */
	public float b() {
		return width;
	}

	public float getHeight() {
		return height;
	}
}

package org.andengine.c.e;

/** Stand-in for the game engine's Sprite (no renderer): an entity the size of its texture region, touched inside that rectangle. */
public class a_2 extends org.andengine.c.a_2 implements org.andengine.c.c.d {
	private final org.andengine.opengl.c.c.b_2 textureRegion;
	private boolean flippedHorizontal;
	private boolean flippedVertical;

	public a_2(float pX, float pY, org.andengine.opengl.c.c.b_2 pTextureRegion, org.andengine.opengl.d.e pVertexBufferObjectManager) {
		a_(pX, pY);
		textureRegion = pTextureRegion;
	}

	public org.andengine.opengl.c.c.b_2 getTextureRegion() {
		return textureRegion;
	}

	/** Set flipped horizontal. */
	public void d(boolean pFlipped) {
		flippedHorizontal = pFlipped;
	}

	/** Set flipped vertical. */
	public void e(boolean pFlipped) {
		flippedVertical = pFlipped;
	}

	/** Is flipped horizontal. */
	public boolean m() {
		return flippedHorizontal;
	}

	@Override
	public boolean contains(float pX, float pY) {
		// This is an axis-aligned test on position and region size that ignores rotation and
		// scale, unlike the real shape test.
		return textureRegion != null && pX >= mX && pY >= mY
				&& pX < mX + textureRegion.b() && pY < mY + textureRegion.getHeight();
	}

	@Override
	public boolean a(org.andengine.input.a.a_2 pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
		return false;
	}
}

package org.andengine.b.a;

/** Stand-in for the game engine's Camera: the visible part of the scene. */
public class a_2 {
	private float xMin;
	private float yMin;
	private final float width;
	private final float height;
	private boolean resizeOnSurfaceSizeChanged;

	public a_2(float pX, float pY, float pWidth, float pHeight) {
		xMin = pX;
		yMin = pY;
		width = pWidth;
		height = pHeight;
	}

	/**
	 * Only stored here; AndEngine's Camera uses this flag to resize itself when the surface
	 * changes.
	 */
	public void a(boolean pResizeOnSurfaceSizeChanged) {
		resizeOnSurfaceSizeChanged = pResizeOnSurfaceSizeChanged;
	}

	public float getXMin() {
		return xMin;
	}

	public float getYMin() {
		return yMin;
	}

	/** Width. */
	public float f() {
		return width;
	}

	public float getHeight() {
		return height;
	}

	public float getCenterX() {
		return xMin + width / 2;
	}

	/** Centre y. */
	public float j() {
		return yMin + height / 2;
	}

	/** Set centre. */
	public void a(float pCenterX, float pCenterY) {
		xMin = pCenterX - width / 2;
		yMin = pCenterY - height / 2;
	}
}

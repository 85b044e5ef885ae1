package org.andengine.c.c;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the game engine's Scene: a touch goes to the touch areas first, then to its touch listener. */
public class e extends org.andengine.c.a_2 {
	private final List<d> touchAreas = new ArrayList<>();
	private c onSceneTouchListener;

	/** Register touch area. */
	public void a(d pTouchArea) {
		touchAreas.add(pTouchArea);
	}

	/** Set on scene touch listener. */
	public void a(c pListener) {
		onSceneTouchListener = pListener;
	}

	/** Is visible. */
	public boolean f() {
		return mVisible;
	}

	public boolean onSceneTouchEvent(org.andengine.input.a.a_2 pSceneTouchEvent) {
		float x = pSceneTouchEvent.getX();
		float y = pSceneTouchEvent.getY();
		for (d area : new ArrayList<>(touchAreas)) {
			// The local point is the scene point minus the area's position only; the real scene
			// converts it through the area's rotation and scale as well.
			if (area.contains(x, y) && area.a(pSceneTouchEvent, x - area.j(), y - area.k())) {
				return true;
			}
		}
		return onSceneTouchListener != null && onSceneTouchListener.a(this, pSceneTouchEvent);
	}
}

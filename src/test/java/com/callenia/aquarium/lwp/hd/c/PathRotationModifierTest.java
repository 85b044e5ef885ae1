/*
 * Checks PathRotationModifier on a bare entity by calling onUpdate with chosen elapsed seconds and
 * then reading j(), k(), rotation and scale. path() fills a Path with one control point per pair
 * of floats.
 */
package com.callenia.aquarium.lwp.hd.c;

import org.junit.Test;

import static org.junit.Assert.*;

/** The path a fish swims: through its control points, from the first to the last. */
public class PathRotationModifierTest {
	/**
	 * The count is points.length / 2 pairs, so an odd trailing float is dropped.
	 */
	private static PathRotationModifier.Path path(float... points) {
		PathRotationModifier.Path path = new PathRotationModifier.Path(points.length / 2, 0f);
		for (int i = 0; i < points.length / 2; i++) {
			path.setControlPoint(i, points[2 * i], points[2 * i + 1]);
		}
		return path;
	}

	@Test
	public void movesFromTheFirstPointThroughTheMiddleToTheLast() {
		org.andengine.c.a_2 fish = new org.andengine.c.a_2();
		PathRotationModifier modifier = new PathRotationModifier(3f,
				path(0, 100, 100, 100, 200, 200, 300, 200), org.andengine.d.h.a.b_2.a(), true);
		// The duration is 3 seconds. At 0 s the entity reads the first point (0, 100). After 1.5 s
		// more it reads 150 and 150, halfway between the middle points (100, 100) and (200, 200),
		// with rotation within 45 degrees of 0. Another 1.5 s reaches the last point (300, 200)
		// and finishes the modifier.
		modifier.onUpdate(0f, fish);
		assertEquals(0f, fish.j(), 0.01f);
		assertEquals(100f, fish.k(), 0.01f);
		modifier.onUpdate(1.5f, fish);
		assertEquals(150f, fish.j(), 0.01f);
		assertEquals(150f, fish.k(), 0.01f);
		assertTrue(fish.getRotation() <= 45f || fish.getRotation() >= 315f);
		modifier.onUpdate(1.5f, fish);
		assertEquals(300f, fish.j(), 0.01f);
		assertEquals(200f, fish.k(), 0.01f);
		assertTrue(modifier.isFinished());
	}

	@Test
	public void anUnalignedFishSwimsLevelAndMirrored() {
		org.andengine.c.a_2 fish = new org.andengine.c.a_2();
		// With the flag false and the first values falling from 300 to 0, one second in, the
		// rotation stays 0 and getScaleX is −0.5.
		new PathRotationModifier(3f, path(300, 100, 200, 100, 100, 200, 0, 200), org.andengine.d.h.a.b_2.a(), false)
				.onUpdate(1f, fish);
		assertEquals(0f, fish.getRotation(), 0f);
		assertEquals(-0.5f, fish.getScaleX(), 0f);
	}

	@Test(expected = IllegalArgumentException.class)
	public void aPathNeedsFourPoints() {
		// Three pairs are one short of the four points, so the helper must throw
		// IllegalArgumentException.
		path(0, 0, 1, 1, 2, 2);
	}
}

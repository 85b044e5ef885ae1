/*
 * Mutable pair of float coordinates with public fields and no behaviour.
 */
package com.callenia.aquarium.lwp.hd.c;

public class Vector2 {

	
	public float x;
	public float y;
	
	/**
	 * 
	 * @param x x coordinate
	 * @param y y coordinate
	 */
	public Vector2(float x, float y)
	{
		this.x = x;
		this.y = y;
	}
}

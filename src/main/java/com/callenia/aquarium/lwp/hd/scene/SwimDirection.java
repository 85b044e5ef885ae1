/*
 * Defines byte codes Swim_Left (0) and Swim_Right (1); the protected constructor passes zeros and
 * nulls to super.
 */
package com.callenia.aquarium.lwp.hd.scene;

/**
 * Encapsulate direction.
 *
 */
public class SwimDirection extends org.andengine.c.e.a_2 {

	public final static byte Swim_Left = 0;
	public final static byte Swim_Right = 1;
	
	protected SwimDirection() 
	{ 
		super(0.0F, 0.0F, null, null); 		
	}
}

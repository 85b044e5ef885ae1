/*
 * Moves a sprite along a six-point path from buildSwimPath, and starts a fresh path each time the
 * shared listener's a callback runs, so the fish keeps swimming. The constructor fixes the start
 * point, the band height offset and direction, and every later path reuses them. startNextSwim is
 * the entry point: it wraps a new PathRotationModifier in org.andengine.c.a.g together with
 * listener and an a_2(0.0F). The same listener is also attached to the path modifier itself.
 */
package com.callenia.aquarium.lwp.hd.scene;

import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

import com.callenia.aquarium.lwp.hd.c.PathRotationModifier;
import com.callenia.aquarium.lwp.hd.c.Vector2;

/**
 * Fish sprite that keeps swimming a six-point path through horizontalRange, reading direction once
 * at construction to decide flipping and reversal.
 */
public class SwimmingFish extends org.andengine.c.e.a_2
{
	private float offset = 0;
	private float threshold = 0.6F;
	
	/**
	 * Set once in the constructor and never reassigned. A negative value reverses the x order of
	 * every path, zero or positive sets shouldFlip, and a positive value also triggers the
	 * d(false) and e(false) calls at construction.
	 */
	private int direction;

	/**
	 * Shared by every wrapper built in startNextSwim and every PathRotationModifier built in
	 * buildSwimPath, so its callbacks can come from either.
	 */
	org.andengine.c.a.d.a_2 listener = new org.andengine.c.a.d.a_2()
	{
		public void b(org.andengine.d.h.d<org.andengine.c.b_2> pModifier, org.andengine.c.b_2 pItem)
		{
			SwimmingFish.this.a(true);
			SwimmingFish.this.d(true);
			SwimmingFish.this.e(true);
			SwimmingFish.this.d(false);
			SwimmingFish.this.e(false);				
		}

		// Calls a(false) and a(), then startNextSwim(0), which builds a new path; this is what
		// keeps the fish moving after each run.
		public void a(org.andengine.d.h.d<org.andengine.c.b_2> pModifier, org.andengine.c.b_2 pItem)
		{
			SwimmingFish.this.a(false);
			SwimmingFish.this.a();
			startNextSwim(0);
		}
	};

	private Vector2 durationRange;
	private Vector2 horizontalRange;
	private Vector2 verticalRange;

	public SwimmingFish(org.andengine.opengl.c.c.b_2 pTextureRegion, org.andengine.opengl.d.e pVertexBufferObjectManager, Vector2 durationRange, Vector2 horizontalRange, Vector2 verticalRange, float bandFactor, boolean movedown)
	{
		// The fish starts at (horizontalRange.x, verticalRange.x).
		super(horizontalRange.x, verticalRange.x, pTextureRegion, pVertexBufferObjectManager);
		
		this.durationRange = durationRange;
		this.horizontalRange = horizontalRange;
		this.verticalRange = verticalRange;		
		// Height of the band each swim stays in, e.g. verticalRange 100..300 with bandFactor 0.25
		// gives offset 50.
		offset = (this.verticalRange.y - verticalRange.x) * bandFactor;
		
		direction = org.andengine.d.g.a_2.a();		
		if( direction > 0 )
		{
			d(false);
			e(false);			
			Log.e("reverse", "reverse "  + direction+ " R "+ m() );
		}
	}

	public void startNextSwim(float delay)
	{
		a();
		w();
		a(new org.andengine.c.a.g(listener, new org.andengine.c.a.a_2(0.0F), buildSwimPath()));
		// r falls in 0.5..1.25, so r > 1 needs nextFloat() above 2/3. e therefore gets 0.7 about
		// one time in three and 0.5 otherwise.
		float r = (float) ((new Random()).nextFloat() * 0.75) + 0.5f;
		if(r > 1)
			e(0.7f);
		else
			e(0.5f);

	}

	private org.andengine.c.a.d buildSwimPath()
	{
		List<Float> xs = new ArrayList<Float>();
		List<Float> ys = new ArrayList<Float>();
		
		// [0, 1, 2, 3, 4, 5]
		float xRange = (horizontalRange.y - horizontalRange.x ) / 6;
		// Each of the six slots is xRange wide and randBase is a fifth of that. For example,
		// horizontalRange 0..600 gives xRange 100 and randBase 20, so the points sit near 0, 100,
		// ..., 500, each plus an a_2.b(0f, 20) term.
		float randBase = xRange / 5;

		// Upper bound is verticalRange.y - offset so that directedYMax never passes verticalRange.y.
		float directedYMin = org.andengine.d.g.a_2.b(verticalRange.x, verticalRange.y - offset);
		float directedYMax = directedYMin + offset;
		// Each pass adds two points that share one y, so the path is three level runs; each run's
		// height comes from a_2.b(directedYMin, directedYMax).
		for (int i = 0; i < 6; i = i + 2)
		{
			xs.add(horizontalRange.x + i * xRange + org.andengine.d.g.a_2.b(0f, randBase));
			float y = org.andengine.d.g.a_2.b(directedYMin, directedYMax);	 				
			ys.add(y);
			xs.add(horizontalRange.x + (i + 1) * xRange + org.andengine.d.g.a_2.b(0f, randBase));
			ys.add(y);
		}
		
		// Only xs is reversed and ys keeps its pairs [y0,y0,y1,y1,y2,y2], so the runs stay level
		// but the fish travels from the horizontalRange.y end back toward horizontalRange.x.
		if ( direction < 0 ){
			Collections.reverse(xs);			
		}

		PathRotationModifier.Path path = new PathRotationModifier.Path(xs.size(), 0.0F);

		for (int i = 0; i < xs.size(); i++)
		{
			path.setControlPoint( i, xs.get(i), ys.get(i) );
		}

		boolean shouldFlip = direction >= 0;
		
		// The duration is a_2.b(durationRange.x, durationRange.y), recomputed on every call.
		PathRotationModifier rotationModifier = new PathRotationModifier( org.andengine.d.g.a_2.b(durationRange.x, durationRange.y), path, org.andengine.d.h.a.d.a(), shouldFlip);
		rotationModifier.a(true);
		rotationModifier.a(listener);

		return rotationModifier;
	}
	
	/**
	 * Returns true for every touch event without reading the event or its position.
	 */
	@Override
	public boolean a(org.andengine.input.a.a_2 touchEvent, float touchAreaLocalX, float touchAreaLocalY)
	{
		return true;
	}
}

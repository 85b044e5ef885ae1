/*
 * Moves an entity along a cardinal spline through a Path's control points as the modifier's eased
 * progress advances, and turns it toward its direction of travel within fixed angle bands. Each
 * update picks the segment from the progress, blends the four surrounding points, places the
 * entity, then sets its rotation from the step just taken.
 */
package com.callenia.aquarium.lwp.hd.c;

public class PathRotationModifier extends org.andengine.c.a.b_2
{
	private static final String LOG_TAG="path";

	private final Path path;
	private final org.andengine.d.h.a.e easeFunction;
	private final float segmentScale;

	private final float quarterPi=0.7853981633974483f;
	private final float halfPi=1.5707963267948966f;
	private final float twoPi=6.283185307179586f;
	private final float pi=3.141592653589793f;

	private final int lastIndex;

	private boolean alignToPath=true;

	public PathRotationModifier(float duration, Path path, org.andengine.d.h.a.e easeFunction, boolean alignToPath)
	{
		this(duration, path, null, easeFunction);
		this.alignToPath=alignToPath;
	}

	public PathRotationModifier(float duration, Path path, org.andengine.c.a.d.a_2 listener, org.andengine.d.h.a.e easeFunction)
	{
		super(duration, listener);
		this.path=path;
		this.easeFunction=easeFunction;
		lastIndex=path.getControlPointCount() - 1;
		// With the minimum of 4 points, lastIndex is 3 and each segment covers a third of the
		// progress; 5 points give 0.25 per segment.
		segmentScale=1f / this.lastIndex;
	}

	@Override
	protected void a(org.andengine.c.b_2 entity)
	{
	}

	@Override
	public void a()
	{
		super.a();
	}

	@Override
	protected void a(float secondsElapsed, org.andengine.c.b_2 entity)
	{
		float percentage=this.easeFunction.a(super.b(), super.a);
		// With 5 points, progress 0.6 gives segment 2; exactly 1 is mapped straight to lastIndex.
		int segment=percentage == 1f ? this.lastIndex : ((int)(percentage / this.segmentScale));
		int index=org.andengine.d.g.a_2.a(0, this.lastIndex, segment - 1);
		float x0=this.path.xs[index];
		float y0=this.path.ys[index];
		index=org.andengine.d.g.a_2.a(0, this.lastIndex, segment);
		float x1=this.path.xs[index];
		float y1=this.path.ys[index];
		index=org.andengine.d.g.a_2.a(0, this.lastIndex, segment + 1);
		float x2=this.path.xs[index];
		float y2=this.path.ys[index];
		index=org.andengine.d.g.a_2.a(0, this.lastIndex, segment + 2);
		float x3=this.path.xs[index];
		float y3=this.path.ys[index];

		// Cardinal spline through the four control points around the current segment
		float t=(percentage - segment * this.segmentScale) / this.segmentScale;
		// t is the position inside the segment, e.g. progress 0.6 gives (0.6 - 0.5) / 0.25 = 0.4;
		// at t = 0 the weights are 0, 1, 0, 0 and at t = 1 they are 0, 0, 1, 0, so the curve
		// passes through each control point.
		float t2=t * t;
		float t3=t2 * t;
		// Tension 0 gives a factor of 0.5, and tension 1 removes the tangent terms.
		float tensionFactor=(1f - this.path.tension) / 2f;
		float weight0=(-t3 + 2f * t2 - t) * tensionFactor;
		float weight1=(-t3 + t2) * tensionFactor + (2f * t3 - 3f * t2 + 1f);
		float weight2=(t + (t3 - 2f * t2)) * tensionFactor + (-2f * t3 + 3f * t2);
		float weight3=(t3 - t2) * tensionFactor;
		float x=x0 * weight0 + x1 * weight1 + x2 * weight2 + x3 * weight3;
		float y=weight2 * y2 + (y0 * weight0 + y1 * weight1) + weight3 * y3;
		// The old position is read before moving so that the heading comes from the step just
		// taken.
		float oldX=entity.j();
		float oldY=entity.k();
		entity.a_(x, y);

		float angle=org.andengine.d.g.a_2.a(oldY - y, oldX - x);
		float rotation;

		if(!this.alignToPath)
		{
			rotation=0f;
			entity.b(-0.5f, 0.5f);
		}
		else if(oldX - x < 0f)
		{
			// When x increased, the rotation is held to 0–45 or to 315 and above.
			float degrees=org.andengine.d.g.a_2.a(angle) + 180f;
			rotation=degrees < 90f ? Math.min(45f, degrees) : Math.max(315f, degrees);
		}
		else
		{
			// Otherwise the angle is passed to the helper together with the 135–225 band.
			rotation=org.andengine.d.g.a_2.a(135f, 225f, org.andengine.d.g.a_2.a(angle + twoPi) + 180f);
		}

		entity.d(rotation);
	}

	public static class Path
	{
		private final float[] xs;
		private final float[] ys;
		private static final int CONTROLPOINT_COUNT_MINIMUM=4;
		final float tension;

		/**
		 * Fewer than 4 points is rejected because each segment reads four neighbouring points and
		 * the modifier divides by the count minus one.
		 */
		public Path(int controlPointCount, float tension)
		{
			super();
			if(controlPointCount < CONTROLPOINT_COUNT_MINIMUM)
			{
				throw new IllegalArgumentException("A " + Path.class.getSimpleName() + " needs at least 4 control points.");
			}

			this.tension=tension;
			this.xs=new float[controlPointCount];
			this.ys=new float[controlPointCount];
		}

		public int getControlPointCount()
		{
			return this.xs.length;
		}

		public void setControlPoint(int index, float x, float y)
		{
			this.xs[index]=x;
			this.ys[index]=y;
		}
	}

}

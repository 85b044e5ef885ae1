package com.callenia.aquarium.lwp.hd.scene;

import android.opengl.GLES20;

import com.callenia.aquarium.lwp.hd.LiveWallpaperService;

import org.andengine.c.b.b.f;
import org.andengine.c.b.b.g;

/**
 * This class is responsible for creating a bubble emitter
 */
public class BubbleFactory {

    /**
     * Method to create the bubble emitter
     * @param x - the x co-ordinate to start the emitter
     * @param y - the y co-ordinate to start the emitter
     * @param minimumRate - minimum rate of emission
     * @param maximumRate - maximum rate of emission
     * @param maxParticles - maximum number of particles
     * @param bubbleRegion - the bubble texture
     * @param vbm - vertex buffer manager
     * @return - the bubble particle system
     */
	public org.andengine.c.b.a_2 createBubbles(float x, float y, int minimumRate, int maximumRate, int maxParticles, org.andengine.opengl.c.c.b_2 bubbleRegion, org.andengine.opengl.d.e vbm) {
		// The position, both rates and the particle cap are passed through unchanged.
		org.andengine.c.b.a_2 pe = new org.andengine.c.b.a_2(new org.andengine.c.b.a.c(x, y), minimumRate, maximumRate, maxParticles, bubbleRegion, vbm);
		// Standard alpha blending, so the bubble texture's transparent pixels stay see-through.
		pe.a(new org.andengine.c.b.b.d(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE_MINUS_SRC_ALPHA));
		pe.a(new org.andengine.c.b.c.a_2(2.0f, 15.0f));
		pe.a(new g(0, 0, 12, 30));
		pe.a(new org.andengine.c.b.b.a_2(-1.5f, 2.0f, -7.0f, -25.0f));
		pe.a(new f(0.10f, 0.60f));

		// Swaps the stored screen dimensions once after an orientation change.
		pe.a(new org.andengine.b.b.d() {
			@Override
			public void a() {

			}

			// v is ignored, and this body runs on every a(float) call, not only once.
			@Override
			public void a(float v) {
			    // Both branches exchange width and height, so any set orientationChanged gives
			    // exactly one swap on the next a(float) call. Clearing the flag stops a second
			    // swap. isLandscape only picks which branch runs.
			    if (LiveWallpaperService.isLandscape && LiveWallpaperService.orientationChanged) {
	                int temp = LiveWallpaperService.screenWidth;
	                LiveWallpaperService.screenWidth = LiveWallpaperService.screenHeight;
	                LiveWallpaperService.screenHeight = temp;
	                LiveWallpaperService.orientationChanged = false;
	            }
	            if (!LiveWallpaperService.isLandscape && LiveWallpaperService.orientationChanged) {
	                int temp = LiveWallpaperService.screenHeight;
	                LiveWallpaperService.screenHeight = LiveWallpaperService.screenWidth;
	                LiveWallpaperService.screenWidth = temp;
	                LiveWallpaperService.orientationChanged = false;
	            }
			}
		});

		return pe;
	}
}

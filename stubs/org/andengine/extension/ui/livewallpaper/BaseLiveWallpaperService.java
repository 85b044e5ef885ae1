package org.andengine.extension.ui.livewallpaper;

import android.app.WallpaperManager;
import android.os.Bundle;
import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;

/**
 * Stand-in for the game engine's live wallpaper service (no renderer). On create it builds the
 * engine options and the engine. Its wallpaper Engine runs resources, scene and populate on the
 * first surface, then f(); visibility calls h() or i(), offsets a(...), a surface change
 * a(GLState, width, height), and the launcher's tap reaches the scene as one touch-down at that
 * point in camera coordinates.
 */
public abstract class BaseLiveWallpaperService extends WallpaperService implements org.andengine.ui.a_2 {
	protected org.andengine.b.a_2 z;
	private final org.andengine.opengl.d.e vertexBufferObjectManager = new org.andengine.opengl.d.e();
	private final org.andengine.opengl.c.e textureManager = new org.andengine.opengl.c.e();
	private final org.andengine.opengl.b.h shaderProgramManager = new org.andengine.opengl.b.h();
	private final org.andengine.opengl.util.c glState = new org.andengine.opengl.util.c();

	@Override
	public void onCreate() {
		super.onCreate();
		z = a(a());
	}

	@Override
	public WallpaperService.Engine onCreateEngine() {
		return new WallpaperEngine();
	}

	/** Engine. */
	public org.andengine.b.a_2 o() {
		return z;
	}

	/** Vertex buffer object manager. */
	public org.andengine.opengl.d.e p() {
		return vertexBufferObjectManager;
	}

	/** Texture manager. */
	public org.andengine.opengl.c.e q() {
		return textureManager;
	}

	/** Shader program manager. */
	public org.andengine.opengl.b.h r() {
		return shaderProgramManager;
	}

	/** On offsets changed. */
	protected void a(float pXOffset, float pYOffset, float pXOffsetStep, float pYOffsetStep, int pXPixelOffset, int pYPixelOffset) {
	}

	/** On surface changed. */
	public void a(org.andengine.opengl.util.c pGLState, int pWidth, int pHeight) {
	}

	/** On game created. */
	public synchronized void f() {
	}

	/** On game destroyed. */
	public synchronized void g() {
	}

	/** On resume game. */
	public synchronized void h() {
	}

	/** On pause game. */
	public synchronized void i() {
	}

	private void createGame() {
		step(() -> a(() -> step(() -> a(scene -> {
			z.setScene(scene);
			step(() -> a(scene, () -> f()));
		}))));
	}

	private interface Step {
		void run() throws Exception;
	}

	private static void step(Step pStep) {
		try {
			pStep.run();
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}

	private class WallpaperEngine extends WallpaperService.Engine {
		private boolean created;
		private int width;
		private int height;

		@Override
		public void onSurfaceCreated(SurfaceHolder pHolder) {
			super.onSurfaceCreated(pHolder);
			if (!created) {
				created = true;
				createGame();
			}
		}

		@Override
		public void onSurfaceChanged(SurfaceHolder pHolder, int pFormat, int pWidth, int pHeight) {
			super.onSurfaceChanged(pHolder, pFormat, pWidth, pHeight);
			width = pWidth;
			height = pHeight;
			BaseLiveWallpaperService.this.a(glState, pWidth, pHeight);
		}

		@Override
		public void onVisibilityChanged(boolean pVisible) {
			super.onVisibilityChanged(pVisible);
			if (pVisible) {
				// h() and i() are empty here, so visibility starts and stops nothing, unlike the
				// real service, which starts and stops the engine.
				h();
			} else {
				i();
			}
		}

		@Override
		public void onOffsetsChanged(float pXOffset, float pYOffset, float pXOffsetStep, float pYOffsetStep, int pXPixelOffset, int pYPixelOffset) {
			BaseLiveWallpaperService.this.a(pXOffset, pYOffset, pXOffsetStep, pYOffsetStep, pXPixelOffset, pYPixelOffset);
		}

		@Override
		public Bundle onCommand(String pAction, int pX, int pY, int pZ, Bundle pExtras, boolean pResultRequested) {
			if (WallpaperManager.COMMAND_TAP.equals(pAction) && z.getScene() != null) {
				org.andengine.b.a.a_2 camera = z.getEngineOptions().getCamera();
				z.getScene().onSceneTouchEvent(new org.andengine.input.a.a_2(
						camera.getXMin() + pX * camera.f() / width, camera.getYMin() + pY * camera.getHeight() / height, 0));
			}
			return null;
		}
	}
}

package org.andengine.b;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the game engine's Engine (no renderer): while it runs, each frame on the main
 * thread's Handler runs the update handlers, then the scene's update, with the seconds elapsed.
 */
public class a_2 {
	private final org.andengine.b.c.b_2 options;
	private final List<org.andengine.b.b.d> updateHandlers = new ArrayList<>();
	private final org.andengine.a.b.c musicManager = new org.andengine.a.b.c();
	private final Handler handler = new Handler(Looper.getMainLooper());
	private org.andengine.c.c.e scene;
	private boolean running;
	private long lastFrame;
	/**
	 * Frames run on the main looper every frameMillis, which tests advance by idling it;
	 * AndEngine's Engine ticks on its own update thread instead.
	 */
	protected long frameMillis = 1000 / 60;

	private final Runnable frame = new Runnable() {
		@Override
		public void run() {
			long now = SystemClock.uptimeMillis();
			float seconds = (now - lastFrame) / 1000f;
			lastFrame = now;
			for (org.andengine.b.b.d updateHandler : new ArrayList<>(updateHandlers)) {
				updateHandler.a(seconds);
			}
			if (scene != null) {
				scene.update(seconds);
			}
			handler.postDelayed(this, frameMillis);
		}
	};

	public a_2(org.andengine.b.c.b_2 pEngineOptions) {
		options = pEngineOptions;
	}

	public org.andengine.b.c.b_2 getEngineOptions() {
		return options;
	}

	public void a(org.andengine.b.b.d pUpdateHandler) {
		updateHandlers.add(pUpdateHandler);
	}

	public org.andengine.c.c.e getScene() {
		return scene;
	}

	public void setScene(org.andengine.c.c.e pScene) {
		scene = pScene;
	}

	/** Is running. */
	public boolean b() {
		return running;
	}

	/** Start. */
	public void c() {
		if (!running) {
			running = true;
			lastFrame = SystemClock.uptimeMillis();
			handler.postDelayed(frame, frameMillis);
		}
	}

	/** Stop. */
	public void d() {
		running = false;
		handler.removeCallbacks(frame);
	}

	public org.andengine.a.b.c l() {
		return musicManager;
	}
}

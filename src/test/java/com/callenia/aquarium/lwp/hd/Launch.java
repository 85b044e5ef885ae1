/*
 * Walks the app's two entry points in one Robolectric test and prints its findings instead of
 * asserting them. It first opens the launcher's StartActivity and taps it. It then brings up the
 * wallpaper service through the engine calls a picker makes. After two seconds of main-looper time
 * it dumps the scene root's children and the wave shader's time.
 */
package com.callenia.aquarium.lwp.hd;

import android.content.Intent;
import android.service.wallpaper.WallpaperService;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import static org.robolectric.Shadows.shadowOf;

/** The start, in Robolectric: `mvn -B test -Dtest=Launch`. Launches the app as a user meets it and prints what it shows. */
@RunWith(RobolectricTestRunner.class)
public class Launch {
	@Test
	public void launch() {
		android.content.Context app = RuntimeEnvironment.getApplication();
		Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		// setup() takes the activity through create, start and resume, so its views exist for
		// findViewById.
		StartActivity start = Robolectric.buildActivity(StartActivity.class, launcher).setup().get();
		TextView text = start.findViewById(R.id.textView1);
		System.out.println("StartActivity shows: \"" + text.getText() + "\"");
		// The click queues the next activity in the shadow; getNextStartedActivity takes it from
		// that queue without running it.
		text.performClick();
		System.out.println("Tapped it: starts " + shadowOf(start).getNextStartedActivity().getComponent().getShortClassName()
				+ ", StartActivity finishing: " + start.isFinishing());

		LiveWallpaperService service = Robolectric.buildService(LiveWallpaperService.class).create().get();
		WallpaperService.Engine engine = service.onCreateEngine();
		// The surface is created, sized to 480×800 and made visible, in the order a picker gives
		// these calls.
		engine.onSurfaceCreated(null);
		engine.onSurfaceChanged(null, 0, 480, 800);
		engine.onVisibilityChanged(true);
		// Advancing the paused main looper by two seconds runs every frame posted in that span, so
		// the scene has moved before it is printed.
		ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
		org.andengine.c.a_2 root = service.mainScene.getChildren().get(0);
		System.out.println("Wallpaper after 2 s: engine running " + service.o().b() + ", background "
				+ ((org.andengine.c.e.a_2) root.getChildren().get(0)).getTextureRegion().getSource());
		for (org.andengine.c.a_2 child : root.getChildren()) {
			// Only children of the particle type add their spawning state to the printed line.
			System.out.println("  " + child.getClass().getSimpleName() + " at (" + child.j() + ", " + child.k() + ")"
					+ (child instanceof org.andengine.c.b.a_2 ? " spawning " + ((org.andengine.c.b.a_2) child).isParticlesSpawnEnabled() : ""));
		}
		System.out.println("Wave shader time: " + com.callenia.aquarium.lwp.hd.c.WaveShaderProgram.time);
	}
}

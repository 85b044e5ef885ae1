/*
 * Brings up the live wallpaper the way the picker does, then advances main-looper time to check
 * what the scene does frame by frame. The tests cover moving fish and light rays, options applied
 * on the next frame, a background reloaded on resume, and camera panning from home-screen offsets.
 * They also cover tap handling for the water sound and the preview, and teardown. Each test first
 * resets the app's statics, since Robolectric keeps them between tests. Scene checks use root(),
 * the first child of mainScene, and children(), which filters the root's children by exact class.
 */
package com.callenia.aquarium.lwp.hd;

import android.app.WallpaperManager;
import android.content.Intent;
import android.service.wallpaper.WallpaperService;

import com.callenia.aquarium.lwp.hd.c.WaveShaderProgram;
import com.callenia.aquarium.lwp.hd.scene.LightRays;
import com.callenia.aquarium.lwp.hd.scene.SwimmingFish;
import com.callenia.aquarium.lwp.hd.settings.SettingsStore;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** The wallpaper as the picker starts it: service, engine, surface, visible; frames on the main thread. */
@RunWith(RobolectricTestRunner.class)
public class WallpaperTest {
	private LiveWallpaperService service;
	private WallpaperService.Engine engine;

	/** The app's static state outlives a test in Robolectric; a new start begins without it. */
	static void clearStaticState() {
		ReflectionHelpers.setStaticField(SettingsStore.class, "instance", null);
		SettingsStore.settingsChanged = false;
		LiveWallpaperService.camera = null;
		LiveWallpaperService.waterMusic = null;
	}

	@Before
	public void startAsThePickerDoes() {
		clearStaticState();
		// A fixed starting value, so theWaveShaderTimeAdvancesWithTheFrames can expect about 6.78
		// after one second, which is 0.5 more.
		WaveShaderProgram.time = 6.28f;
		service = Robolectric.buildService(LiveWallpaperService.class).create().get();
		engine = service.onCreateEngine();
		engine.onSurfaceCreated(null);
		engine.onSurfaceChanged(null, 0, 480, 800);
		engine.onVisibilityChanged(true);
	}

	/**
	 * The paused looper's clock moves by millis and each frame that falls due runs, so a 20 ms
	 * step runs few frames and 2000 ms runs many.
	 */
	private static void frames(long millis) {
		ShadowLooper.idleMainLooper(millis, TimeUnit.MILLISECONDS);
	}

	/** A home-screen tap below the fish band, where only the scene answers. */
	private void tap() {
		// x 240 is the middle of the 480-wide surface and y 799 is its last row.
		engine.onCommand(WallpaperManager.COMMAND_TAP, 240, 799, 0, null, false);
	}

	private org.andengine.c.a_2 root() {
		return service.mainScene.getChildren().get(0);
	}

	/**
	 * getClass() == type matches the exact class only, so subclasses of type are left out.
	 */
	private <T> List<T> children(Class<T> type) {
		List<T> found = new ArrayList<>();
		for (org.andengine.c.a_2 child : root().getChildren()) {
			if (child.getClass() == type) {
				found.add(type.cast(child));
			}
		}
		return found;
	}

	/** The background drawn last, on top. */
	private String background() {
		// Sprites come in child order; the last one added is taken as the background drawn over
		// the rest.
		List<org.andengine.c.e.a_2> sprites = children(org.andengine.c.e.a_2.class);
		return sprites.get(sprites.size() - 1).getTextureRegion().getSource();
	}

	private org.andengine.c.b.a_2 bubbles() {
		return children(org.andengine.c.b.a_2.class).get(0);
	}

	@Test
	public void showsTheAquariumFrameAfterFrame() {
		// One short step starts the scene, so each fish's first modifier and position exist to
		// compare against later.
		frames(20);
		List<SwimmingFish> fishes = children(SwimmingFish.class);
		assertEquals(24, fishes.size());
		List<Object> firstPaths = new ArrayList<>();
		float[] xs = new float[24];
		for (int i = 0; i < 24; i++) {
			firstPaths.add(fishes.get(i).getEntityModifiers().get(0));
			xs[i] = fishes.get(i).j();
		}
		float rayX = children(LightRays.class).get(0).getChildren().get(0).j();

		// After two seconds, every fish's j() and the first ray child's j() must differ from their
		// earlier values by any amount (delta 0). The background must still be the default
		// gfx/3.jpg.
		frames(2000);
		assertEquals("gfx/3.jpg", background());
		for (int i = 0; i < 24; i++) {
			assertNotEquals(xs[i], fishes.get(i).j(), 0f);
		}
		assertNotEquals(rayX, children(LightRays.class).get(0).getChildren().get(0).j(), 0f);
		assertTrue(bubbles().isParticlesSpawnEnabled());

		// After a minute each fish still has exactly one modifier, but a different object from the
		// first, so its first path has ended and been replaced.
		frames(60000);
		for (int i = 0; i < 24; i++) {
			assertEquals(1, fishes.get(i).getEntityModifiers().size());
			assertNotSame(firstPaths.get(i), fishes.get(i).getEntityModifiers().get(0));
		}
	}

	@Test
	public void appliesTheOptionsEveryFrame() {
		// The options change between frames with no resume in between. 20 ms later the LightRays
		// child is gone and bubbles stop spawning; turning both back on restores one LightRays
		// child and spawning.
		SettingsStore.getInstance().setLightRaysEnabled(false);
		SettingsStore.getInstance().setBubblesEnabled(false);
		frames(20);
		assertTrue(children(LightRays.class).isEmpty());
		assertFalse(bubbles().isParticlesSpawnEnabled());

		SettingsStore.getInstance().setLightRaysEnabled(true);
		SettingsStore.getInstance().setBubblesEnabled(true);
		frames(20);
		assertEquals(1, children(LightRays.class).size());
		assertTrue(bubbles().isParticlesSpawnEnabled());
	}

	@Test
	public void reloadsTheSavedBackgroundOnTheNextResume() {
		// settingsChanged is set by hand, as a save on the settings screen sets it. Hiding and
		// then showing the engine must load gfx/5.jpg and clear the flag.
		SettingsStore.getInstance().setScene("Background Five");
		SettingsStore.settingsChanged = true;
		engine.onVisibilityChanged(false);
		engine.onVisibilityChanged(true);
		assertEquals("gfx/5.jpg", background());
		assertFalse(SettingsStore.settingsChanged);
	}

	@Test
	public void homeScreenScrollingPansTheCamera() {
		// The three offsets fit centre = width/2 + xOffset·(1152 − width). An offset of 0 gives
		// width/2, 0.5 gives 576 whatever the width, and 1 gives 1152 − width/2.
		float width = LiveWallpaperService.camera.f();
		engine.onOffsetsChanged(0, 0, 0.5f, 0, 0, 0);
		assertEquals(width / 2, LiveWallpaperService.camera.getCenterX(), 0.01f);
		engine.onOffsetsChanged(0.5f, 0, 0.5f, 0, 0, 0);
		assertEquals(576, LiveWallpaperService.camera.getCenterX(), 0.01f);
		engine.onOffsetsChanged(1, 0, 0.5f, 0, 0, 0);
		assertEquals(1152 - width / 2, LiveWallpaperService.camera.getCenterX(), 0.01f);
	}

	@Test
	@Config(qualifiers = "land")
	public void landscapeKeepsTheFullCameraWidth() {
		// In landscape the camera width stays 480, so offset 1 centres it at 1152 − 240 = 912.
		assertTrue(LiveWallpaperService.isLandscape);
		assertEquals(480, LiveWallpaperService.camera.f(), 0f);
		engine.onOffsetsChanged(1, 0, 0.5f, 0, 0, 0);
		assertEquals(912, LiveWallpaperService.camera.getCenterX(), 0.01f);
	}

	@Test
	public void aTapTogglesTheLoopingWaterSoundWhileTheSoundOptionIsOn() {
		// The first tap starts the looping water sound. The drag's actions 2, 2 and 1, which the
		// message calls move and up, must leave the sound unchanged. Each later tap comes at least
		// 1000 ms after the previous one, outside the 800 ms double tap that opens Preview, so it
		// counts as a single tap. With the sound option off, a tap leaves the sound stopped.
		tap();
		assertTrue(LiveWallpaperService.waterMusic.h());
		assertTrue(LiveWallpaperService.waterMusic.isLooping());
		frames(1000);
		for (int action : new int[] {2, 2, 1}) {
			service.mainScene.onSceneTouchEvent(new org.andengine.input.a.a_2(240, 700, action));
		}
		assertTrue("a drag's move and up leave the sound on", LiveWallpaperService.waterMusic.h());
		tap();
		assertFalse(LiveWallpaperService.waterMusic.h());

		SettingsStore.getInstance().setSceneSound(false);
		frames(1000);
		tap();
		assertFalse(LiveWallpaperService.waterMusic.h());
	}

	@Test
	public void aTapWithoutALoadedWaterSoundStillReachesTheScene() {
		// The tap must not throw, and nothing may load a sound in place of the null.
		LiveWallpaperService.waterMusic = null; // as left when water.mp3 fails to load
		tap();
		assertNull(LiveWallpaperService.waterMusic);
	}

	@Test
	@Config(instrumentedPackages = "com.callenia.aquarium.lwp.hd") // its taps read the looper's clock
	public void aSecondTapWithin800MillisecondsOpensPreview() {
		tap();
		frames(1000);
		tap();
		assertNull(shadowOf(service).getNextStartedActivity());
		frames(300);
		tap();
		Intent preview = shadowOf(service).getNextStartedActivity();
		assertEquals(Preview.class.getName(), preview.getComponent().getClassName());
	}

	@Test
	public void hidingStopsTheEngineAndTheSoundAndDestroyingReleasesTheScene() {
		// Hiding must stop both the engine and the sound, and showing again restarts the engine.
		// The root and one fish are captured before onDestroy, because afterwards mainScene has no
		// children to reach them through.
		tap();
		engine.onVisibilityChanged(false);
		assertFalse(service.o().b());
		assertFalse(LiveWallpaperService.waterMusic.h());
		engine.onVisibilityChanged(true);
		assertTrue(service.o().b());

		org.andengine.c.a_2 root = root();
		SwimmingFish fish = children(SwimmingFish.class).get(0);
		service.onDestroy();
		assertTrue(service.mainScene.getChildren().isEmpty());
		assertTrue(root.getChildren().isEmpty());
		assertTrue(fish.getEntityModifiers().isEmpty());
	}

	@Test
	public void theWaveShaderTimeAdvancesWithTheFrames() {
		// From the 6.28 set in setup, one second of frames should add 0.5, with 0.02 of tolerance
		// for frame timing.
		frames(1000);
		assertEquals(6.78f, WaveShaderProgram.time, 0.02f);
	}

	@Test
	public void anOrientationChangeSwapsTheStoredScreenSizeOnce() {
		// Within 100 ms of frames, the stored width and height trade places and the flag is
		// cleared, so later frames do not swap them back.
		int width = LiveWallpaperService.screenWidth;
		int height = LiveWallpaperService.screenHeight;
		LiveWallpaperService.orientationChanged = true;
		frames(100);
		assertEquals(height, LiveWallpaperService.screenWidth);
		assertEquals(width, LiveWallpaperService.screenHeight);
		assertFalse(LiveWallpaperService.orientationChanged);
	}
}

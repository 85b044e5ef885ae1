/*
 * Runs the aquarium as an AndEngine live wallpaper. a() measures the screen, sizes the shared
 * static camera, loads preferences and picks fixed portrait or landscape engine options. The
 * resource and scene callbacks then register the wave shader, build AquariumScene into mainScene
 * and hook per-frame updates. Home-screen scrolling slides the camera across a strip 1152 units
 * wide. Touches toggle the looping water sound, and a double tap opens Preview. The lifecycle
 * overrides f, h and i resume or pause z and the music, and rebuild the scene when SettingsStore
 * reports changed settings.
 */
package com.callenia.aquarium.lwp.hd;

import android.content.Intent;
import android.util.Log;

import com.callenia.aquarium.lwp.hd.scene.AquariumScene;
import com.callenia.aquarium.lwp.hd.settings.SettingsStore;
import com.callenia.aquarium.lwp.hd.c.WaveShaderProgram;

import org.andengine.c.c.e;
import org.andengine.extension.ui.livewallpaper.BaseLiveWallpaperService;

public  class LiveWallpaperService extends BaseLiveWallpaperService 
  implements org.andengine.c.c.c, org.andengine.input.sensor.a.b_2
{
  static final int BRANCH_LAYER = 1;
  static final int CLOUD_LAYER = 0;
  private static final int MAX_FRAMES_PER_SECOND = 60;
  public static org.andengine.b.a.a_2 camera;
  public static float cameraCenterX;
  public static boolean isLandscape;
  public static boolean isReady;
  public static org.andengine.a.b.a_2 waterMusic;
private AquariumScene fishScene;
  private long lastTapTime;
  private boolean needsReinit = false;
  private boolean initialized = true;
  public final e mainScene = new e();

	public static boolean sceneEnabled = false;
	public static boolean settingsChanged = false;
	public static boolean orientationChanged = false;
	public static boolean treesEnabled = false;
	static boolean isTouchEnabled = false;
	public static int screenWidth = 480;
	public static int screenHeight = 800;

	public static int orientation = 0;
	public static int speedLevel = 2;
	public static int levelCount = 3;
	public static int fishCount = 50;
	public static float zoomFactor = 1.0F;
	public static float scrollOffset = 0.0f;
	
	org.andengine.c.a_2 scratchA = new org.andengine.c.a_2();
	org.andengine.c.a_2 scratchB = new org.andengine.c.a_2();

	org.andengine.c.a_2 scratchC = new org.andengine.c.a_2();
	org.andengine.b.c.b_2 engineOptions;

	public float[] matrixValues = new float[6];
	private boolean followCamera = true;
	private float scrollProgress = 0.0f;
	private boolean tapPending = false;

	final org.andengine.c.f.b_2 timerHandler = new org.andengine.c.f.b_2();

	@Override
	public org.andengine.b.c.b_2 a() {
		// The screen size must be stored before initCamera, because initCamera derives the camera
		// rectangle from these two statics.
		screenWidth = getResources().getDisplayMetrics().widthPixels;
		screenHeight = getResources().getDisplayMetrics().heightPixels;

		initCamera();
		updateCamera();
		camera.a(true);
		SettingsStore.getInstance().loadPreferences(this);

		// A square screen is not taller than it is wide, so it takes the landscape branch.
		if (screenHeight > screenWidth) {
			orientation = 0;
			isLandscape = false;
			isReady = true;
			engineOptions = new org.andengine.b.c.b_2(true,
					org.andengine.b.c.e.PORTRAIT_FIXED,
					new org.andengine.b.c.a.b_2(),
					camera);
			engineOptions.e().a(true);
			engineOptions.d().b(true);
			engineOptions.d().a(true);
			return engineOptions;
		} else {
			orientation = 1;
			isLandscape = true;
			isReady = true;
			engineOptions = new org.andengine.b.c.b_2(true,
					org.andengine.b.c.e.LANDSCAPE_FIXED,
					new org.andengine.b.c.a.b_2(),
					camera);
			engineOptions.e().a(true);
			engineOptions.d().b(true);
			engineOptions.d().a(true);
			return engineOptions;
		}
	}

	// Fits a 480x800 camera to the screen's aspect ratio, centred on the cut side.
	public void initCamera() {
    	int pWidth = 480;

    	int pHeight = 800;
    	int pX = 0;
    	int pY = 0;

    	if (screenWidth < screenHeight) {
    		// Integer maths on a 1080x1920 portrait screen gives pWidth = 1080*800/1920 = 450 and
    		// pX = (480-450)/2 = 15. A 1920x1080 landscape screen gives pHeight = 1080*480/1920 =
    		// 270 and pY = (800-270)/2 = 265.
    		pWidth = screenWidth * 800 / screenHeight;
    		pX = (480 - pWidth) / 2;
    	} else {
    		pHeight = screenHeight * 480 / screenWidth;
    		pY = (800 - pHeight) / 2;
    	}
    	// The camera is built only on the first call. Later calls compute new values but leave the
    	// existing static camera unchanged, even if the screen size has changed.
    	if (camera == null) camera = new org.andengine.b.a.a_2(pX, pY, pWidth, pHeight);
    }

	@Override
	public void a(float pOffsetX, float pOffsetY, float pOffsetXStep,
			float pOffsetYStep, int pOffsetXPixelStep, int pOffsetYPixelStep) {
		// pOffsetX is the launcher's wallpaper offset, running from 0 on the leftmost home screen
		// to 1 on the rightmost.
		scrollProgress = pOffsetX;
		scrollOffset = pOffsetX;
		if (followCamera && camera != null) {
			centerCamera();
		}
	}
	
	private void centerCamera() {
		// With camera.f() at 450 and scrollProgress at 0.5, x = (1152-450)*0.5 = 351 and the
		// centre moves to 351+225 = 576. The second argument keeps the current camera.j() value.
		float x = (1152 - camera.f()) * scrollProgress;
		cameraCenterX = camera.f() / 2 + x;
		camera.a(x + camera.f()/2, camera.j());
	}
	private void updateCamera() {
		if (camera != null) {
			if (followCamera) {
				centerCamera();
			} else {
				// When not following the scroll, the camera stays fixed at 240, the middle of the
				// 480-unit logical width.
				camera.a(240, camera.j());
			}
		}
	}

    @Override
	public org.andengine.b.a_2 a(org.andengine.b.c.b_2 pEngineOptions) {
		return new org.andengine.b.b_2(pEngineOptions, MAX_FRAMES_PER_SECOND);
	}

    @Override
	public void a(org.andengine.ui.a_2.a_3 pOnCreateResourcesCallback) throws Exception {
		this.loadResources();
		// The shader is registered before setTouch is called. The 480x800 size passed to it
		// matches the logical size used in initCamera.
		this.r().a(WaveShaderProgram.getInstance());
		WaveShaderProgram.getInstance().setTouch(this.o(), 480.0F, 800.0F);
		// Signalling the callback lets the engine move on to scene creation.
		pOnCreateResourcesCallback.a();
	}

	@Override
	public void a(org.andengine.ui.a_2.b_2 pOnCreateSceneCallback) throws Exception {
			this.initScene();
			// Every frame advances the shader's clock by the elapsed seconds, which keeps the wave
			// animation time-based rather than frame-based.
			z.a(new org.andengine.c.f.c() {
				@Override
				public void a(float pSecondsElapsed) {
					WaveShaderProgram.advanceTime(pSecondsElapsed);
				}

				@Override
				public void a() {
					
				}
			});
		pOnCreateSceneCallback.a(this.mainScene);
	}

	@Override
	public void a(e pScene, org.andengine.ui.a_2.c pOnPopulateSceneCallback)
			throws Exception {
		pOnPopulateSceneCallback.a();
	}

    public void loadResources()
    {
    }

	@Override
	public void a(org.andengine.opengl.util.c pGLState, int pWidth,
			int pHeight) {

		super.a(pGLState, pWidth, pHeight);
	}

  public void loadMusic()
  {
    org.andengine.a.b.b_2.a("mfx/");
    try
    {
      // The asset base path set just above makes this load mfx/water.mp3. On failure waterMusic
      // stays null and touches never try to play sound.
      waterMusic = org.andengine.a.b.b_2.a(this.z.l(), this, "water.mp3");
    }
    catch (Exception e) {
    	Log.e("loadMusic", "water.mp3 not loaded", e);
    }
  }

  public void initScene()
  {
    if (this.needsReinit) {
      this.needsReinit = false;
    }
    z.a(new org.andengine.c.f.c());
    // waterMusic is static, so it is loaded once per process and survives scene rebuilds.
    if (waterMusic == null) loadMusic();

	// The first call builds the scene, attaches its root and registers refreshOptions to run every
	// frame. It then passes the first 24 entries of fishScene.fishes to mainScene.a, so that array
	// must hold at least 24 elements.
	if (fishScene == null) {
		fishScene = new AquariumScene(this, p());
		mainScene.b(fishScene.getRoot());
		mainScene.a(new org.andengine.b.b.d() {
			@Override
			public void a(float pSecondsElapsed) {
				if (fishScene != null) {
					fishScene.refreshOptions(pSecondsElapsed);
				}
			}
			@Override
			public void a() { }
		});
        for (int i = 0; i < 24; i++) {
            mainScene.a(fishScene.fishes[i]);
        }

		// Registers this service with mainScene; its a(e, a_2) method is what handles scene
		// touches.
		mainScene.a(this);
	} else {
		// On a rebuild after a settings change, only the background is reloaded into the existing
		// scene.
		fishScene.loadBackground(this, p());
	}

  }

  @Override
  public synchronized void f()
  {
    super.f();
    // Calls h after the superclass, so the resume logic also runs on this path.
    h();
  }

  @Override
  public synchronized void g()
  {
    super.g();
  }

  @Override
  public synchronized void h() {
	  // All resume work, including the settings-driven rebuild, is skipped unless mainScene.f()
	  // returns true.
	  if (mainScene.f()){
		  if (z != null) {
        		if (!z.b()) {
        			z.c();
        		}
        	}
    	// The flag is cleared only after initScene runs, so each settings change triggers a single
    	// rebuild on the next resume.
    	if (SettingsStore.settingsChanged) {
    		needsReinit = true;
    		initScene();
    		SettingsStore.settingsChanged = false;
    	}
		super.h();
	  }

  }

  @Override
  public synchronized void i() {
	  super.i();
	  if (z != null) {
  		if (z.b()) {
  			z.d();
  		}
  	  }
      // Playing water sound is stopped whenever the wallpaper pauses, so it does not continue
      // off-screen.
      if (waterMusic != null && waterMusic.h()) {
    	  waterMusic.c();
      }

      System.gc();
	 }

	@Override
	public synchronized void onDestroy() {
		// Scene resources are released first, then mainScene.w, v and t run, and finally the
		// reference is dropped.
		fishScene.releaseResources();
		mainScene.w();
		mainScene.v();
		mainScene.t();
		this.fishScene = null;
		stopSelf();
	}
	
	@Override
	public void a(org.andengine.input.sensor.a.a_2 event) {
		
	}

	@Override
	public void b(org.andengine.input.sensor.a.a_2 event) {
		
	}

	@Override
	public boolean a(e touchedScene, org.andengine.input.a.a_2 touchEvent) {
		Log.e("touched scene", "touched");
		handleTap(touchEvent);
		// Action 0 is a touch-down. Only touch-downs flip the sound, and only when scene sound is
		// enabled in SettingsStore and both the scene and the music exist.
		if (touchEvent.e() == 0 && SettingsStore.getInstance().isSceneSound()
				&& fishScene != null && waterMusic != null) {
			// When waterMusic.h() reports true, the sound is stopped with c(). Otherwise a(true)
			// is set before d() is called.
			if (waterMusic.h()) {
				waterMusic.c();
			} else {
				waterMusic.a(true);
				waterMusic.d();
			}
		}
		// Every touch is reported as consumed, whatever handleTap returned.
		return true;
	}

	// A second touch-down within 800 ms of the first opens the preview screen.
	private boolean handleTap(org.andengine.input.a.a_2 pSceneTouchEvent) {
        	 boolean eventHandled = true;
		 	 try{
        	 if (pSceneTouchEvent.e() == 0) {
				 // Taps at 1000 ms and 1700 ms are 700 ms apart, which is within 800, so Preview
				 // opens. tapPending is then cleared, so a third tap starts a new pair.
				 if (tapPending && ((System.currentTimeMillis() - lastTapTime) <= 800)) {
					 this.tapPending = false;
					 Intent preview = new Intent(LiveWallpaperService.this, Preview.class);
					 preview.setAction(Intent.ACTION_VIEW);
					 // A Service has no task of its own, so starting an activity from it needs
					 // FLAG_ACTIVITY_NEW_TASK.
					 preview.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					 preview.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
					 startActivity(preview);
				 } else {
					 this.tapPending = true;
					 this.lastTapTime = System.currentTimeMillis();
					 // A first tap only arms the timer and reports the event as not handled.
					 eventHandled = false;
				 }
			 } else {
				 eventHandled = false;
			 }
		 }catch(Exception e){
			 e.printStackTrace();
			 eventHandled = false;
		 }
     	
          return eventHandled;
	}
}

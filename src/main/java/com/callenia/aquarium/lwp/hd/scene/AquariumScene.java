/*
 * Builds the aquarium wallpaper's scene graph and owns its textures. The constructor loads a
 * background picked from the settings, packs sixteen fish images into one atlas, and creates 24
 * SwimmingFish, a bubble emitter and the light rays, all hung under the root entity that getRoot
 * returns. refreshOptions is then called repeatedly to attach or detach the light rays and switch
 * the emitter from current settings. releaseResources unloads the five atlases and tears the graph
 * down. lightRays and bubbleEmitter are static, so each new instance replaces the ones the
 * previous instance built.
 */
package com.callenia.aquarium.lwp.hd.scene;

import com.callenia.aquarium.lwp.hd.LiveWallpaperService;
import com.callenia.aquarium.lwp.hd.settings.SettingsStore;
import com.callenia.aquarium.lwp.hd.c.Vector2;

import org.andengine.opengl.c.f;

/**
 * This class literally builds an entire scene's worth of graphical objects, and data.
 */
public class AquariumScene extends org.andengine.c.a_2 {
	/** Beam of light at an angle. */
	static LightRays lightRays;
	static SwimDirection[] spawnSlots = new SwimDirection[10];
	/** Contains a background image. */
	org.andengine.c.e.a_2 background;
	/** File name of the background image. */
	String backgroundFile = "";
	/**
	 * Static and overwritten by every constructor, so refreshOptions always toggles the emitter
	 * built most recently.
	 */
	private static org.andengine.c.b.a_2 bubbleEmitter;
	/**
	 * The fish sprites in this scene.
	 */
	public SwimmingFish[] fishes = new SwimmingFish[24];

	BubbleFactory bubbleFactory = new BubbleFactory();

    /**
     * Root of all content: the background, fish, emitter and light rays are attached here rather
     * than to this scene object, which is why getRoot returns this field.
     */
    org.andengine.c.a_2 entities = new org.andengine.c.a_2();
    
    /** The background texture. */
    org.andengine.opengl.c.c.b_2 backgroundTexture;

    org.andengine.opengl.c.a.a.a_2 backgroundAtlas;
    
    org.andengine.opengl.c.a.a.c fishAtlas;
    
	/**
	 * Each region from here to wrasseHarlequin is packed into fishAtlas by the constructor, and
	 * eight of them are shared by two fish each.
	 */
	org.andengine.opengl.c.c.b_2 angelfishAnnularis;

	org.andengine.opengl.c.c.b_2 angelfishFrench;

	org.andengine.opengl.c.c.b_2 angelfishLemonpeel;

	org.andengine.opengl.c.c.b_2 blennyMandarin;

	org.andengine.opengl.c.c.b_2 butterflyDoubleSaddle;

	org.andengine.opengl.c.c.b_2 butterflyLatticed;

	org.andengine.opengl.c.c.b_2 butterflyMertens;

	org.andengine.opengl.c.c.b_2 flameAngelfish;

	org.andengine.opengl.c.c.b_2 grammaBlackcapBasslet;

	org.andengine.opengl.c.c.b_2 grammaDiademBasslet;

	org.andengine.opengl.c.c.b_2 rabbitfishFoxface;

	org.andengine.opengl.c.c.b_2 squirrelfishClown;

	org.andengine.opengl.c.c.b_2 squirrelfishWhitetip;

	org.andengine.opengl.c.c.b_2 tangAchilles;

	org.andengine.opengl.c.c.b_2 tangBlue;

	org.andengine.opengl.c.c.b_2 wrasseHarlequin;

	org.andengine.opengl.c.a.a.a_2 lightAtlas;

	org.andengine.opengl.c.c.b_2 lightRegion;

	org.andengine.opengl.c.a.a.a_2 light2Atlas;

	org.andengine.opengl.c.c.b_2 light2Region;

	org.andengine.opengl.c.a.a.a_2 bubbleAtlas;

	org.andengine.opengl.c.c.b_2 bubbleRegion;
	
    /**
     * Ratio of a 1080-pixel reference width to the real screen width, e.g. 1.5 on a 720-pixel-wide
     * screen; scaleY does the same with 1920 and the height.
     */
    float scaleX;
    
    float scaleY;
    
	/**
	 * Order matters here: asset base paths are set before each group of loads, the background is
	 * loaded first, and the screen size must be read before scaleX and scaleY are computed and the
	 * emitter is placed.
	 */
	public AquariumScene(LiveWallpaperService context, org.andengine.opengl.d.e vbm){
		// File names passed to later loads are resolved against the base path set most recently,
		// so each group of loads re-sets it first.
		org.andengine.opengl.c.a.a.b_2.a("gfx/");

		/* Load the background texture. */
		loadBackground(context, vbm);

		/* Load the in-game sprites. */
		org.andengine.opengl.c.a.a.b_2.a("gfx/fishes/");
		// One 2048 by 2048 atlas holds all sixteen fish images, so their combined packed size must
		// fit in it.
		this.fishAtlas = new org.andengine.opengl.c.a.a.c(context.q(), 2048, 2048, f.f);
		        
		// Load in-game sprites.
        angelfishAnnularis = org.andengine.opengl.c.a.a.b_2.a(fishAtlas, context, "fish_angelfish_annularis.png");
        angelfishFrench = org.andengine.opengl.c.a.a.b_2.a(fishAtlas, context, "fish_angelfish_french.png");
        angelfishLemonpeel = org.andengine.opengl.c.a.a.b_2.a(fishAtlas, context, "fish_angelfish_lemonpeel.png");
        blennyMandarin = org.andengine.opengl.c.a.a.b_2.a(fishAtlas, context, "fish_blenny_mandarin_fish.png");
        butterflyDoubleSaddle = org.andengine.opengl.c.a.a.b_2.a(fishAtlas, context, "fish_butterflyfish_double_saddle.png");
        butterflyLatticed = org.andengine.opengl.c.a.a.b_2.a(fishAtlas, context, "fish_butterflyfish_latticed.png");
        butterflyMertens = org.andengine.opengl.c.a.a.b_2.a(fishAtlas, context, "fish_butterflyfish_mertens.png");
        flameAngelfish = org.andengine.opengl.c.a.a.b_2.a(fishAtlas, context, "fish_flame_angelfish.png");
        grammaBlackcapBasslet = org.andengine.opengl.c.a.a.b_2.a(fishAtlas, context, "fish_gramma_blackcap_basslet.png");
        grammaDiademBasslet = org.andengine.opengl.c.a.a.b_2.a(fishAtlas, context, "fish_gramma_diadem_basslet.png");
        rabbitfishFoxface = org.andengine.opengl.c.a.a.b_2.a(fishAtlas, context, "fish_rabbitfish_one_spot_foxface.png");
        squirrelfishClown = org.andengine.opengl.c.a.a.b_2.a(fishAtlas, context, "fish_squirrelfish_clown.png");
        squirrelfishWhitetip = org.andengine.opengl.c.a.a.b_2.a(fishAtlas, context, "fish_squirrelfish_whitetip_soldierfish.png");
        tangAchilles = org.andengine.opengl.c.a.a.b_2.a(fishAtlas, context, "fish_tang_achilles.png");
        tangBlue = org.andengine.opengl.c.a.a.b_2.a(fishAtlas, context, "fish_tang_blue_2.png");
        wrasseHarlequin = org.andengine.opengl.c.a.a.b_2.a(fishAtlas, context, "fish_wrasse_harlequin_tuskfish.png");

        try {
            // Packing happens only after all sixteen regions have been added above; f() is then
            // called on the atlas, as is done for each effect atlas below.
            fishAtlas.a(new org.andengine.opengl.c.a.b.a.a_2(0, 3, 3));
            fishAtlas.f();
        } catch (final org.andengine.opengl.c.a.b.a.b_2.a_2 e) {
        }

        // The second Vector2 runs from minus twice the region's b() to 1300 plus b(); with b() of
        // 100 that is -200 to 1400. Every fish also gets 0.5f and false, and startNextSwim
        // receives the value of a_2.a for a per-fish pair of bounds.
        fishes[0] = new SwimmingFish(angelfishAnnularis, vbm, new Vector2(20, 40), new Vector2(-angelfishAnnularis.b() * 2,
              1300 + angelfishAnnularis.b()),
          new Vector2(50, 600), 0.5f, false);
        fishes[0].startNextSwim(org.andengine.d.g.a_2.a(4, 7));

        fishes[1] = new SwimmingFish(angelfishFrench, vbm, new Vector2(20, 40), new Vector2(-angelfishFrench.b() * 2,
              1300 + angelfishFrench.b()),
          new Vector2(50, 700), 0.5f, false);
        fishes[1].startNextSwim(org.andengine.d.g.a_2.a(4, 7));

        fishes[2] = new SwimmingFish(angelfishLemonpeel, vbm, new Vector2(10, 40), new Vector2(-angelfishLemonpeel.b() * 2,
              1300 + angelfishLemonpeel.b()),
          new Vector2(50, 600), 0.5f, false);
        fishes[2].startNextSwim(org.andengine.d.g.a_2.a(4, 8));

        fishes[3] = new SwimmingFish(blennyMandarin, vbm, new Vector2(15, 35), new Vector2(-blennyMandarin.b() * 2,
              1300 + blennyMandarin.b()),
          new Vector2(50, 700), 0.5f, false);
        fishes[3].startNextSwim(org.andengine.d.g.a_2.a(5, 8));

        fishes[4] = new SwimmingFish(butterflyDoubleSaddle, vbm, new Vector2(15, 30), new Vector2(-butterflyDoubleSaddle.b() * 2,
              1300 + butterflyDoubleSaddle.b()),
          new Vector2(50, 500), 0.5f, false);
        fishes[4].startNextSwim(org.andengine.d.g.a_2.a(5, 8));

        fishes[5] = new SwimmingFish(butterflyLatticed, vbm, new Vector2(20, 40), new Vector2(-butterflyLatticed.b() * 2,
              1300 + butterflyLatticed.b()),
          new Vector2(50, 400), 0.5f, false);
        fishes[5].startNextSwim(org.andengine.d.g.a_2.a(5, 6));

        fishes[6] = new SwimmingFish(butterflyMertens, vbm, new Vector2(25, 40), new Vector2(-butterflyMertens.b() * 2,
              1300 + butterflyMertens.b()),
          new Vector2(50, 700), 0.5f, false);
        fishes[6].startNextSwim(org.andengine.d.g.a_2.a(5, 6));

        fishes[7] = new SwimmingFish(flameAngelfish, vbm, new Vector2(20, 40), new Vector2(-flameAngelfish.b() * 2,
              1300 + flameAngelfish.b()),
          new Vector2(50, 600), 0.5f, false);
        fishes[7].startNextSwim(org.andengine.d.g.a_2.a(5, 7));

        fishes[8] = new SwimmingFish(grammaBlackcapBasslet, vbm, new Vector2(25, 40), new Vector2(-grammaBlackcapBasslet.b() * 2,
              1300 + grammaBlackcapBasslet.b()),
          new Vector2(10, 600), 0.5f, false);
        fishes[8].startNextSwim(org.andengine.d.g.a_2.a(5, 7));

        fishes[9] = new SwimmingFish(grammaDiademBasslet, vbm, new Vector2(20, 40), new Vector2(-grammaDiademBasslet.b() * 2,
              1300 + grammaDiademBasslet.b()),
          new Vector2(20, 700), 0.5f, false);
        fishes[9].startNextSwim(org.andengine.d.g.a_2.a(4, 6));

        fishes[10] = new SwimmingFish(rabbitfishFoxface, vbm, new Vector2(15, 30), new Vector2(-rabbitfishFoxface.b() * 2,
              1300 + rabbitfishFoxface.b()),
          new Vector2(10, 600), 0.5f, false);
        fishes[10].startNextSwim(org.andengine.d.g.a_2.a(5, 7));

        fishes[11] = new SwimmingFish(squirrelfishClown, vbm, new Vector2(15, 40), new Vector2(-squirrelfishClown.b() * 2,
              1300 + squirrelfishClown.b()),
          new Vector2(10, 700), 0.5f, false);
        fishes[11].startNextSwim(org.andengine.d.g.a_2.a(5, 7));

        fishes[12] = new SwimmingFish(squirrelfishWhitetip, vbm, new Vector2(10, 30), new Vector2(-squirrelfishWhitetip.b() * 2,
              1300 + squirrelfishWhitetip.b()),
          new Vector2(10, 500), 0.5f, false);
        fishes[12].startNextSwim(org.andengine.d.g.a_2.a(5, 7));

        fishes[13] = new SwimmingFish(tangAchilles, vbm, new Vector2(15, 25), new Vector2(-tangAchilles.b() * 2,
              1300 + tangAchilles.b()),
          new Vector2(20, 500), 0.5f, false);
        fishes[13].startNextSwim(org.andengine.d.g.a_2.a(5, 7));

        fishes[14] = new SwimmingFish(tangBlue, vbm, new Vector2(20, 40), new Vector2(-tangBlue.b() * 2,
              1300 + tangBlue.b()),
          new Vector2(20, 400), 0.5f, false);
        fishes[14].startNextSwim(org.andengine.d.g.a_2.a(4, 6));

        fishes[15] = new SwimmingFish(wrasseHarlequin, vbm, new Vector2(20, 40), new Vector2(-wrasseHarlequin.b() * 2,
              1300 + wrasseHarlequin.b()),
          new Vector2(10, 700), 0.5f, false);
        fishes[15].startNextSwim(org.andengine.d.g.a_2.a(4, 8));

        //Repeat sprite.

        fishes[16] = new SwimmingFish(angelfishFrench, vbm, new Vector2(20, 40), new Vector2(-angelfishFrench.b() * 2,
              1300 + angelfishFrench.b()),
          new Vector2(50, 700), 0.5f, false);
        // Slots 16 to 23 reuse earlier regions with the same vectors as their first fish, so those
        // images appear twice, though their startNextSwim bounds can differ from the first copy's.
        fishes[16].startNextSwim(org.andengine.d.g.a_2.a(5, 7));

        fishes[17] = new SwimmingFish(angelfishLemonpeel, vbm, new Vector2(10, 40), new Vector2(-angelfishLemonpeel.b() * 2,
              1300 + angelfishLemonpeel.b()),
          new Vector2(50, 600), 0.5f, false);
        fishes[17].startNextSwim(org.andengine.d.g.a_2.a(5, 7));

        fishes[18] = new SwimmingFish(blennyMandarin, vbm, new Vector2(15, 35), new Vector2(-blennyMandarin.b() * 2,
              1300 + blennyMandarin.b()),
          new Vector2(50, 700), 0.5f, false);
        fishes[18].startNextSwim(org.andengine.d.g.a_2.a(4, 7));

        fishes[19] = new SwimmingFish(squirrelfishWhitetip, vbm, new Vector2(10, 30), new Vector2(-squirrelfishWhitetip.b() * 2,
              1300 + squirrelfishWhitetip.b()),
          new Vector2(10, 500), 0.5f, false);
        fishes[19].startNextSwim(org.andengine.d.g.a_2.a(4, 6));

        fishes[20] = new SwimmingFish(tangAchilles, vbm, new Vector2(15, 25), new Vector2(-tangAchilles.b() * 2,
              1300 + tangAchilles.b()),
          new Vector2(20, 500), 0.5f, false);
        fishes[20].startNextSwim(org.andengine.d.g.a_2.a(4, 6));

        fishes[21] = new SwimmingFish(tangBlue, vbm, new Vector2(20, 40), new Vector2(-tangBlue.b() * 2,
              1300 + tangBlue.b()),
          new Vector2(20, 400), 0.5f, false);
        fishes[21].startNextSwim(org.andengine.d.g.a_2.a(4, 6));

        fishes[22] = new SwimmingFish(grammaBlackcapBasslet, vbm, new Vector2(25, 40), new Vector2(-grammaBlackcapBasslet.b() * 2,
              1300 + grammaBlackcapBasslet.b()),
          new Vector2(10, 600), 0.5f, false);
        fishes[22].startNextSwim(org.andengine.d.g.a_2.a(5, 5));

        fishes[23] = new SwimmingFish(flameAngelfish, vbm, new Vector2(20, 40), new Vector2(-flameAngelfish.b() * 2,
              1300 + flameAngelfish.b()),
          new Vector2(50, 600), 0.5f, false);
        fishes[23].startNextSwim(org.andengine.d.g.a_2.a(4, 7));

		// Load the effect sprites.
		org.andengine.opengl.c.a.a.b_2.a("gfx/");

		// Each effect atlas has fixed dimensions and holds a single image placed at 0,0, so the
		// image must fit within those numbers.
		lightAtlas = new org.andengine.opengl.c.a.a.a_2(context.q(), 89, 839, f.a);
		lightRegion = org.andengine.opengl.c.a.a.b_2.a(lightAtlas, context, "light.png", 0, 0);
		lightAtlas.f();

		light2Atlas = new org.andengine.opengl.c.a.a.a_2(context.q(), 326, 831, f.a);
		light2Region = org.andengine.opengl.c.a.a.b_2.a(light2Atlas, context, "light2.png", 0, 0);
		light2Atlas.f();
		
		bubbleAtlas = new org.andengine.opengl.c.a.a.a_2(context.q(), 63, 66, f.a);
		bubbleRegion = org.andengine.opengl.c.a.a.b_2.a(bubbleAtlas, context, "bubble.png", 0, 0);
		bubbleAtlas.f();
		
		// Written to static fields on the service, which the bubble emitter's update handler swaps
		// when the orientation changes.
		LiveWallpaperService.screenWidth = context.getResources().getDisplayMetrics().widthPixels;
		LiveWallpaperService.screenHeight = context.getResources().getDisplayMetrics().heightPixels;
		
        scaleX = 1080f / LiveWallpaperService.screenWidth;
        scaleY = 1920f / LiveWallpaperService.screenHeight;

		// Add entities to scene graph.
        for (int i = 0; i < 24; i++) {
              // All 24 slots were filled above; a null slot here would be passed straight to b().
              entities.b(fishes[i]);
        }

		// scaleX is 1080 divided by the width, so the x position works out to 0.12 times 1080,
		// which is 129.6 on any screen width, and y to 0.37 times 1920, which is 710.4. The 6, 12
		// and 18 are the minimum rate, maximum rate and particle cap.
		bubbleEmitter = bubbleFactory.createBubbles(LiveWallpaperService.screenWidth * 0.12f * scaleX, LiveWallpaperService.screenHeight * 0.37f * scaleY, 6, 12, 18, bubbleRegion, vbm);
		// The emitter starts with c(false); only refreshOptions passes true, and only when bubbles
		// are enabled in the settings.
		bubbleEmitter.c(false);
		entities.b(bubbleEmitter);
		
		// Build the light rays.
		lightRays = new LightRays(lightRegion, light2Region, vbm);
	}

    /**
     * Used to update options elements at runtime.
     * @param pSecondsElapsed elapsed time, not used
     */
    public void refreshOptions(float pSecondsElapsed) {
	 	// c(lightRays) runs in both branches, and b(lightRays) only when rays are enabled, so
	 	// repeated calls leave the rays attached at most once rather than stacking copies.
	 	if (SettingsStore.getInstance().isLightRaysEnabled()) {
	  		entities.c(lightRays);
	  		entities.b(lightRays);
		} else {
		    entities.c(lightRays);
		}
	 	// Reads the setting on every call, so toggling bubbles takes effect on the next refresh
	 	// without rebuilding the scene.
	 	if (SettingsStore.getInstance().isBubblesEnabled()) {
	 		bubbleEmitter.c(true);
		} else {
		    bubbleEmitter.c(false);
		}

    }


  	/**
  	 * Callers get the entities root, not this scene; content attached to this object directly
  	 * would sit outside that root.
  	 */
  	public final org.andengine.c.a_2 getRoot() {
  		return entities;
  	}
    
	/**
	 * Load the background texture.
	 */
  	public void loadBackground(LiveWallpaperService context, org.andengine.opengl.d.e vbo) {
  		// Each call builds a new background atlas and sprite and attaches them to entities,
  		// replacing the backgroundAtlas and background references held by this object.
  		org.andengine.opengl.c.a.a.b_2.a("gfx/");

		// Matching is case-insensitive. If no name matches, backgroundFile keeps its last value,
		// which is the empty string on the first call. A null from getScene() throws
		// NullPointerException here.
		if (SettingsStore.getInstance().getScene().equalsIgnoreCase("Background One")) {
			// For example, a stored scene of "background two" matches the second test and selects
			// 2.jpg; later tests still run but none of them matches.
			backgroundFile = "1.jpg";
		}
		if (SettingsStore.getInstance().getScene().equalsIgnoreCase("Background Two")) {
			backgroundFile = "2.jpg";
		}
		if (SettingsStore.getInstance().getScene().equalsIgnoreCase("Background Three")) {
			backgroundFile = "3.jpg";
		}
		if (SettingsStore.getInstance().getScene().equalsIgnoreCase("Background Four")) {
			backgroundFile = "4.jpg";
		}
		if (SettingsStore.getInstance().getScene().equalsIgnoreCase("Background Five")) {
			backgroundFile = "5.jpg";
		}
		if (SettingsStore.getInstance().getScene().equalsIgnoreCase("Background Six")) {
			backgroundFile = "6.jpg";
		}

  	    // Sized 1152 by 800; the selected image is placed at 0,0, so it must fit inside that area.
  	    backgroundAtlas = new org.andengine.opengl.c.a.a.a_2(context.q(), 1152, 800, f.f);
		backgroundTexture = org.andengine.opengl.c.a.a.b_2.a(backgroundAtlas, context, backgroundFile, 0 ,0);
		backgroundAtlas.f();
        
		// Placed at 0,0 in scene coordinates, with no use of scaleX or scaleY.
		background = new org.andengine.c.e.a_2(0, 0, backgroundTexture, vbo);
		entities.b(background);
		// Called only after the sprite is attached, and followed by u() on entities, so the -1
		// applies to a child that already belongs to that root.
		background.a(-1);
		entities.u();
  	}

    /**
     * Order: all five atlases, then entities, then each fish, whose slot is then set to null. A second
     * call throws NullPointerException at fishes[0].w().
     */
    public void releaseResources() {
        // lightRays and bubbleEmitter are static and are not cleared here; they stay referenced
        // until the next constructor replaces them.
        backgroundAtlas.g();
        fishAtlas.g();
        lightAtlas.g();
        light2Atlas.g();
        bubbleAtlas.g();

        entities.v();

        entities.w();

        for (int i = 0; i < 24; i++)
        {
            fishes[i].w();
            fishes[i].v();
            fishes[i].E();

            fishes[i] = null;
        }
        // The per-fish steps above run before these two calls on the root.
        entities.t();
        entities.E();
    }
}

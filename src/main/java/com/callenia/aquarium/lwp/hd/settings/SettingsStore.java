/*
 * Holds the wallpaper settings in static fields behind a lazily created singleton and mirrors them
 * in the private SharedPreferences file LWP_PREFS. loadPreferences must run first: it reads every
 * key, falling back to the default fields, and creates the editor that each setter writes through.
 * Each setter updates its static field and commits at once, so getters return the new value
 * immediately. settingsChanged is a public flag that the settings pages raise after saving.
 */
package com.callenia.aquarium.lwp.hd.settings;

import android.content.Context;
import android.content.SharedPreferences;

public class SettingsStore
{
	/* scene settings */
	private static String scene;
	private static boolean sceneSound;
		
	private static boolean meteor;
	private static boolean lightRays;
	private static boolean bubbles;
	private static boolean trees;
	private static boolean autoScene;
	private static boolean star;

	/* Default values */
	private static String defaultScene = "Background Three";
	private static boolean defaultLightRays = true;
	private static boolean defaultSceneSound = true;	
	private static boolean defaultMeteor = true;
	private static boolean defaultStar = true;
	private static boolean defaultBubbles = true;
	private static boolean defaultTrees = true;
	private static boolean defaultAutoScene = true;
	
	public static boolean settingsChanged = false;
	
	private SharedPreferences prefs;
	private SharedPreferences.Editor editor;

	private static SettingsStore instance = null;

	/**
	 * These strings are the stored keys, so changing one makes earlier saved values unreachable
	 * and loadPreferences falls back to the default. Note that LIGHT_RAYS_KEY is stored as BIRDS
	 * and BUBBLES_KEY as GRASS.
	 */
	private static final String PREFERENCE_NAME = "LWP_PREFS";
	private static final String SCENE_KEY = "SCENE";
	private static final String SCENE_SOUND_KEY = "SCENESOUND";	
	private static final String METEOR_KEY = "METEOR";
	private static final String LIGHT_RAYS_KEY = "BIRDS";
	private static final String BUBBLES_KEY = "GRASS";
	private static final String TREES_KEY = "TREES";
	private static final String AUTOSCENE_KEY = "AUTOSCENE";
	private static final String STAR_KEY = "STAR";	
	SettingsStore()
	{
	}

	public static SettingsStore getInstance()
	{
		if (instance == null)
		{
			instance = new SettingsStore();
		}

		return instance;
	}

	public void loadPreferences(Context context)
	{
		// Loads only once per instance; later calls, even with another Context, keep the first
		// preferences and values.
		if (prefs == null)
		{
			// Mode 0 is Context.MODE_PRIVATE.
			prefs = context.getSharedPreferences(PREFERENCE_NAME, 0);
			editor = prefs.edit();

			scene = prefs.getString(SCENE_KEY, defaultScene);
			sceneSound = prefs.getBoolean(SCENE_SOUND_KEY, defaultSceneSound);			
			meteor = prefs.getBoolean(METEOR_KEY, defaultMeteor);
			lightRays = prefs.getBoolean(LIGHT_RAYS_KEY, defaultLightRays);
			bubbles = prefs.getBoolean(BUBBLES_KEY, defaultBubbles);
			trees = prefs.getBoolean(TREES_KEY, defaultTrees);
			autoScene = prefs.getBoolean(AUTOSCENE_KEY, defaultAutoScene);
			star = prefs.getBoolean(STAR_KEY, defaultStar);			
		}
	}

	/**
	 * Before loadPreferences, the getters return the field initial values (null for scene and
	 * false for the flags), not the defaults.
	 */
	public String getScene()
	{
		return scene;
	}

	public boolean isSceneSound()
	{
		return sceneSound;
	}

	public boolean isLightRaysEnabled()
	{
		return lightRays;
	}

	public boolean isBubblesEnabled()
	{
		return bubbles;
	}

	public void setScene(String str)
	{
		scene = str;
		editor.putString(SCENE_KEY, str);
		// commit writes to storage synchronously on the calling thread.
		editor.commit();		
	}

	/**
	 * The Boolean is unboxed when stored, so a null argument throws NullPointerException.
	 */
	public void setSceneSound(Boolean boo)
	{
		sceneSound = boo;
		editor.putBoolean(SCENE_SOUND_KEY, boo);
		editor.commit();
	}

	public void setLightRaysEnabled(Boolean boo)
	{
		lightRays = boo;
		editor.putBoolean(LIGHT_RAYS_KEY, boo);
		editor.commit();
	}

	public void setBubblesEnabled(Boolean boo)
	{
		bubbles = boo;
		editor.putBoolean(BUBBLES_KEY, boo);
		editor.commit();
	}
}

package org.andengine.a.b;

import android.content.Context;

import java.io.IOException;

/** Stand-in for the game engine's MusicFactory: music made from an asset that must exist. */
public class b_2 {
	private static String basePath = "";

	public static void a(String pAssetBasePath) {
		// Stores any path; AndEngine throws unless the path is empty or ends in a slash.
		basePath = pAssetBasePath;
	}

	public static a_2 a(c pMusicManager, Context pContext, String pAssetPath) throws IOException {
		pContext.getAssets().open(basePath + pAssetPath).close();
		a_2 music = new a_2(basePath + pAssetPath);
		pMusicManager.add(music);
		return music;
	}
}

package org.andengine.opengl.c.a.a;

import android.content.Context;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

/** Stand-in for the game engine's BitmapTextureAtlasTextureRegionFactory: a region the size of its asset image. */
public class b_2 {
	private static String basePath = "";

	public static void a(String pAssetBasePath) {
		basePath = pAssetBasePath;
	}

	public static org.andengine.opengl.c.c.b_2 a(c pAtlas, Context pContext, String pAssetPath) {
		return a(pAtlas, pContext, pAssetPath, 0, 0);
	}

	public static org.andengine.opengl.c.c.b_2 a(a_2 pAtlas, Context pContext, String pAssetPath, int pX, int pY) {
		// Only the image bounds are read; nothing is drawn into the atlas, unlike the real
		// factory.
		BitmapFactory.Options bounds = new BitmapFactory.Options();
		bounds.inJustDecodeBounds = true;
		try (InputStream in = pContext.getAssets().open(basePath + pAssetPath)) {
			BitmapFactory.decodeStream(in, null, bounds);
		} catch (IOException e) {
			throw new IllegalArgumentException("No asset " + basePath + pAssetPath, e);
		}
		return new org.andengine.opengl.c.c.b_2(pAtlas, basePath + pAssetPath, pX, pY, bounds.outWidth, bounds.outHeight);
	}
}

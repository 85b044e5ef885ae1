package com.ucweb.union.mediation;

import android.content.Context;

/** Stand-in for the mediation SDK's entry point (an ad service, not rebuilt): keeps the context it is started with. */
public class h {
	private static Context context;

	/** Start. */
	public static void a(Context pContext) {
		context = pContext;
	}

	public static Context getContext() {
		return context;
	}
}

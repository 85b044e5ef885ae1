/*
 * Passes the application context to h.a as soon as the application process starts.
 */
package com.callenia.aquarium.lwp.hd;

import android.app.Application;

import com.ucweb.union.mediation.h;

public class BaseApplication extends Application {
	@Override
	public void onCreate() {
		super.onCreate();
		h.a(getApplicationContext());
	}
}

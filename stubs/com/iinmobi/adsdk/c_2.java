package com.iinmobi.adsdk;

import android.content.Context;

/** Stand-in for the ad SDK's session (an ad service, not rebuilt): keeps its app id, context and the id whose session ended. */
public class c_2 {
	private static final c_2 INSTANCE = new c_2();
	private String appId;
	private Context context;
	private String endedAppId;

	public static c_2 a() {
		return INSTANCE;
	}

	/** Start session. */
	public void a(String pAppId) {
		appId = pAppId;
	}

	/** Init. */
	public void a(Context pContext) {
		context = pContext;
	}

	/** End session. */
	public void b(String pAppId) {
		endedAppId = pAppId;
	}

	public String getAppId() {
		return appId;
	}

	public Context getContext() {
		return context;
	}
}

package com.cyleren.android.ads.api;

import android.content.Context;

/** Stand-in for the ad SDK's ad view (an ad service, not rebuilt): keeps its zone and type, and whether it was loaded, cached and shown. */
public class CylerenAdView {
	public static final int UX_INTERSTITIAL = 1;

	private final Context context;
	private String zoneId;
	private int uxType;
	private boolean loaded;
	private boolean cached;
	private boolean shown;

	public CylerenAdView(Context pContext, String pZoneId, int pUxType) {
		context = pContext;
		zoneId = pZoneId;
		uxType = pUxType;
	}

	public void setZoneId(String pZoneId) {
		zoneId = pZoneId;
	}

	public String getZoneId() {
		return zoneId;
	}

	public void setUxType(int pUxType) {
		uxType = pUxType;
	}

	public void loadAd() {
		loaded = true;
	}

	public void cacheAd() {
		cached = true;
	}

	public void showAd() {
		shown = true;
	}

	public boolean isShown() {
		return shown;
	}
}

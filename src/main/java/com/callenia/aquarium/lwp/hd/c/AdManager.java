/*
 * Singleton that wires up three ad SDKs. startSession and stopSession pass a fixed app id to c_2's
 * shared object, and initMediation registers one slot with a g_2 mediator. The interstitial is
 * built and shown only once isExpired reports the current time past a fixed day, and
 * showInterstitial reuses the view that loadInterstitial created, so load must run first.
 */
package com.callenia.aquarium.lwp.hd.c;

import android.app.Activity;

import com.iinmobi.adsdk.c_2;
import com.ucweb.union.mediation.d_2;
import com.ucweb.union.mediation.e_2;
import com.ucweb.union.mediation.g_2;
import com.cyleren.android.ads.api.CylerenAdView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class AdManager
{
	private static AdManager instance=new AdManager();

	private static boolean active=true;

	public static AdManager getInstance()
	{
		return instance;
	}

	d_2 mediationAd;
	g_2 mediator;
	CylerenAdView interstitialAd;

	// 过期时间
	Date expiryDate;
	String expiryDateText="12/09/2015";

	/**
	 * Re-parses the stored day text with the dd/MM/yyyy pattern on every call, which yields
	 * midnight at the start of that day, and compares it with the current clock.
	 */
	private boolean isExpired()
	{
		SimpleDateFormat dateformat=new SimpleDateFormat("dd/MM/yyyy");
		try
		{
			expiryDate=dateformat.parse(expiryDateText);
		}
		catch (ParseException e)
		{
			e.printStackTrace();
		}

		return new Date().after(expiryDate);
	}

	public void onCreate(Activity activity)
	{
	}

	public void initMediation(Activity activity)
	{
		mediator=new g_2(activity);

		try
		{
			// A failure to build the slot raises e_2, which is only printed, so the mediator never
			// gets the slot.
			mediationAd=d_2.a("YOUR_MEDIATION_SLOT_ID");
			mediator.a(mediationAd);
		}
		catch (e_2 e)
		{
			e.printStackTrace();
		}
	}

	public void onResume(Activity activity)
	{
	}

	public void onDestroy()
	{
	}

	public void onPause(Activity activity)
	{
	}

	public void startSession(Activity activity)
	{
		c_2.a().a("YOUR_ADSDK_APP_ID");
		c_2.a().a(activity);
	}

	public void stopSession()
	{
		c_2.a().b("YOUR_ADSDK_APP_ID");
	}

	public void loadInterstitial(Activity activity)
	{
		if (isExpired())
		{
			interstitialAd=new CylerenAdView(activity, "", CylerenAdView.UX_INTERSTITIAL);
			interstitialAd.setZoneId("YOUR_ZONE_ID");
			interstitialAd.setUxType(CylerenAdView.UX_INTERSTITIAL);
			interstitialAd.loadAd();
			interstitialAd.cacheAd();
		}
	}

	public void showInterstitial()
	{
		if (isExpired())
		{
			interstitialAd.showAd();
		}
	}
}

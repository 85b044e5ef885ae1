/*
 * Tests the launch and preview screens, DeviceIdProvider, the analytics request and the ad setup
 * in Robolectric. launch() starts StartActivity with the package's launcher intent, as the home
 * screen would. The analytics test replaces AsyncHttpClient.get with RecordingHttpClient, which
 * logs each URL and then calls the real method. Each screen's request can then be matched against
 * the app name and the device id.
 */
package com.callenia.aquarium.lwp.hd.c;

import android.app.Application;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.callenia.aquarium.lwp.hd.BaseApplication;
import com.callenia.aquarium.lwp.hd.LiveWallpaperService;
import com.callenia.aquarium.lwp.hd.Preview;
import com.callenia.aquarium.lwp.hd.R;
import com.callenia.aquarium.lwp.hd.StartActivity;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestHandle;
import com.loopj.android.http.ResponseHandlerInterface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.util.reflector.Reflector.reflector;

/** The start and preview screens, the device id, the analytics report and the ads. */
@RunWith(RobolectricTestRunner.class)
public class StartAndPreviewTest {
	private final Application app = RuntimeEnvironment.getApplication();

	private StartActivity launch() {
		Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		return Robolectric.buildActivity(StartActivity.class, launcher).setup().get();
	}

	@Test
	public void startScreenOpensPreviewAndCloses() {
		StartActivity start = launch();
		TextView text = start.findViewById(R.id.textView1);
		// The text must be visible and non-empty, and the start screen must also hold a WebView.
		assertTrue(text.isShown() && text.length() > 0);
		assertTrue(start.findViewById(R.id.webView1) instanceof WebView);
		text.performClick();
		assertEquals(Preview.class.getName(), shadowOf(start).getNextStartedActivity().getComponent().getClassName());
		assertTrue(start.isFinishing());
	}

	@Test
	public void previewSetsTheWallpaperAndOpensTheStore() {
		Preview preview = Robolectric.buildActivity(Preview.class).setup().get();
		// The set button must start the live wallpaper chooser for a result, with this package's
		// service as EXTRA_LIVE_WALLPAPER_COMPONENT, and then finish the preview.
		preview.findViewById(R.id.lwpbutton).performClick();
		ShadowActivity.IntentForResult set = shadowOf(preview).getNextStartedActivityForResult();
		assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, set.intent.getAction());
		assertEquals(new ComponentName(app, LiveWallpaperService.class),
				set.intent.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT));
		assertTrue(preview.isFinishing());

		preview.findViewById(R.id.ratebutton).performClick();
		assertEquals("market://details?id=com.callenia.aquarium.lwp.hd", shadowOf(preview).getNextStartedActivity().getDataString());
		preview.findViewById(R.id.morebutton).performClick();
		assertEquals("market://search?q=pub:ExamplePublisher", shadowOf(preview).getNextStartedActivity().getDataString());
	}

	@Test
	public void theDeviceIdStaysTheSameForThisInstall() {
		// Two providers on the application context and one built on an activity must agree, since
		// all of them read the same preferences file.
		String id = new DeviceIdProvider(app).getDeviceId().toString();
		assertEquals(id, new DeviceIdProvider(app).getDeviceId().toString());
		assertEquals(id, new DeviceIdProvider(launch()).getDeviceId().toString());
	}

	/** Records the address of each request, then sends it as the client would. */
	@Implements(AsyncHttpClient.class)
	public static class RecordingHttpClient {
		/**
		 * Being static, the list outlives a test, so the test clears it before each screen.
		 */
		static final List<String> urls = new ArrayList<>();
		@RealObject
		AsyncHttpClient client;

		@Implementation
		protected RequestHandle get(String url, ResponseHandlerInterface handler) {
			urls.add(url);
			// @RealObject holds the shadowed client, and reflector with @Direct calls
			// AsyncHttpClient's own get, bypassing this shadow, so each request still goes out.
			return reflector(Client.class, client).get(url, handler);
		}

		@ForType(AsyncHttpClient.class)
		interface Client {
			@Direct
			RequestHandle get(String url, ResponseHandlerInterface handler);
		}
	}

	/**
	 * instrumentedPackages lets Robolectric apply the shadow to the library's class. Each screen's
	 * request must end with the app name, "&id=" and this install's UUID.
	 */
	@Test
	@Config(shadows = RecordingHttpClient.class, instrumentedPackages = "com.loopj.android.http")
	public void bothScreensReportTheAppNameAndTheDeviceId() {
		String report = app.getString(R.string.name) + "&id=" + new DeviceIdProvider(app).getDeviceId();
		RecordingHttpClient.urls.clear();
		launch();
		assertTrue(RecordingHttpClient.urls.stream().anyMatch(url -> url.endsWith(report)));
		RecordingHttpClient.urls.clear();
		Robolectric.buildActivity(Preview.class).setup();
		assertTrue(RecordingHttpClient.urls.stream().anyMatch(url -> url.endsWith(report)));
	}

	@Test
	public void eachScreenStartsTheAdsAndShowsTheInterstitial() {
		// The application must be a BaseApplication that has passed itself to the mediation SDK.
		// The start screen must pass itself to the other ad SDK. The slot id, the zone id and the
		// shown interstitial are then read back through AdManager.
		assertTrue(app instanceof BaseApplication);
		assertSame(app, com.ucweb.union.mediation.h.getContext());

		StartActivity start = launch();
		AdManager ads = AdManager.getInstance();
		assertEquals("YOUR_ADSDK_APP_ID", com.iinmobi.adsdk.c_2.a().getAppId());
		assertSame(start, com.iinmobi.adsdk.c_2.a().getContext());
		assertEquals("YOUR_MEDIATION_SLOT_ID", ads.mediator.getRequest().getSlotId());
		assertEquals("YOUR_ZONE_ID", ads.interstitialAd.getZoneId());
		assertTrue(ads.interstitialAd.isShown());
	}
}

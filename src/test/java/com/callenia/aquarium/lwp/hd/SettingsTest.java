/*
 * Drives the settings activity's three tabbed pages. It checks that their buttons write the store
 * and the LWP_PREFS file, show the "Settings saved" notice, and launch the share and rate intents.
 * Each test starts with cleared static state, no pending notices and a store loaded as the
 * wallpaper would load it. Pages are reached through page(), which selects a tab, lets the main
 * looper run and returns the view of the fragment the pager made for that position.
 */
package com.callenia.aquarium.lwp.hd;

import android.app.ActionBar;
import android.content.Intent;
import android.content.SharedPreferences;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.callenia.aquarium.lwp.hd.settings.SettingsStore;

import de.keyboardsurfer.android.widget.crouton.Crouton;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** The settings screen as the picker's Settings button opens it, after the wallpaper has loaded the store. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
	private LiveWallpaperSettings settings;
	private ViewPager pager;

	@Before
	public void open() {
		// Uses WallpaperTest's reset, because a store left over from an earlier test would carry
		// its scene and flags into this one.
		WallpaperTest.clearStaticState();
		// Croutons left by another test would still sit in the window and let shows() find
		// "Settings saved" without any save.
		Crouton.cancelAllCroutons();
		SettingsStore.getInstance().loadPreferences(RuntimeEnvironment.getApplication());
		settings = Robolectric.buildActivity(LiveWallpaperSettings.class).setup().get();
		pager = settings.findViewById(R.id.pager);
	}

	/**
	 * The tag follows FragmentPagerAdapter's android:switcher:<pager id>:<position> naming.
	 * Without the idle, the fragment transaction has not run yet and the lookup returns null.
	 */
	private View page(int position) {
		settings.getActionBar().setSelectedNavigationItem(position);
		ShadowLooper.idleMainLooper();
		return settings.getSupportFragmentManager()
				.findFragmentByTag("android:switcher:" + R.id.pager + ":" + position).getView();
	}

	/**
	 * Depth-first search of the view tree; contentEquals compares character content, so styled
	 * text still matches the plain string.
	 */
	private static boolean shows(View view, String text) {
		if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
			return true;
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				if (shows(((ViewGroup) view).getChildAt(i), text)) {
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * The idle lets the posted notice reach the window before the view tree is searched.
	 */
	private void assertSavedWithNotice() {
		assertTrue(SettingsStore.settingsChanged);
		ShadowLooper.idleMainLooper();
		assertTrue(shows(settings.getWindow().getDecorView(), "Settings saved"));
	}

	private static SharedPreferences stored() {
		return RuntimeEnvironment.getApplication().getSharedPreferences("LWP_PREFS", 0);
	}

	@Test
	public void threeTabsOverThePager() {
		ActionBar bar = settings.getActionBar();
		assertEquals(3, bar.getTabCount());
		assertEquals("Image", bar.getTabAt(0).getText());
		assertEquals("Environment", bar.getTabAt(1).getText());
		assertEquals("More", bar.getTabAt(2).getText());

		// Both directions are checked: selecting a tab moves the pager, and moving the pager moves
		// the selected tab.
		bar.selectTab(bar.getTabAt(2));
		assertEquals(2, pager.getCurrentItem());
		pager.setCurrentItem(1);
		assertEquals(1, bar.getSelectedNavigationIndex());
	}

	@Test
	public void imagePageSavesTheChosenBackground() {
		View image = page(0);
		// scene5 picks the fifth background and button1 saves it; the test then expects
		// "Background Five" in both the store and the SCENE key.
		image.findViewById(R.id.scene5).performClick();
		image.findViewById(R.id.button1).performClick();
		assertEquals("Background Five", SettingsStore.getInstance().getScene());
		assertEquals("Background Five", stored().getString("SCENE", null));
		assertSavedWithNotice();
	}

	@Test
	public void environmentPageSavesTheThreeOptions() {
		// Each stored value is read with the opposite default, so a key that was never written
		// fails its assertion instead of passing. SCENESOUND is expected true because only the two
		// boxes were cleared.
		View environment = page(1);
		((CheckBox) environment.findViewById(R.id.lightrays)).setChecked(false);
		((CheckBox) environment.findViewById(R.id.bubbles)).setChecked(false);
		environment.findViewById(R.id.button1).performClick();
		assertFalse(stored().getBoolean("BIRDS", true));
		assertFalse(stored().getBoolean("GRASS", true));
		assertTrue(stored().getBoolean("SCENESOUND", false));
		assertFalse(SettingsStore.getInstance().isLightRaysEnabled());
		assertFalse(SettingsStore.getInstance().isBubblesEnabled());
		assertTrue(SettingsStore.getInstance().isSceneSound());
		assertSavedWithNotice();
	}

	@Test
	public void morePageSharesAndRates() {
		View more = page(2);
		more.findViewById(R.id.button2).performClick();
		// The share goes through a chooser whose EXTRA_INTENT holds the ACTION_SEND intent.
		// getNextStartedActivity removes entries from the queue, so the later call sees only the
		// rate intent.
		Intent chooser = shadowOf(settings).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, share.getAction());
		assertEquals("text/html", share.getType());
		assertEquals(settings.getString(R.string.app_name), share.getStringExtra(Intent.EXTRA_SUBJECT));

		more.findViewById(R.id.button1).performClick();
		Intent rate = shadowOf(settings).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, rate.getAction());
		assertEquals("market://search?q=pub:ExamplePublisher", rate.getDataString());
	}
}

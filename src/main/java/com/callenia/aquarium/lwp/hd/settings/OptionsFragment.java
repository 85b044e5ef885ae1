/*
 * Second settings page: three checkboxes and a save button that copies their states into
 * SettingsStore, plus a WebView filled with HTML fetched from an ad server. The ad request runs
 * asynchronously through AsyncHttpClient, so onCreateView returns the layout before the WebView
 * has content. onClick relies on SettingsStore.loadPreferences having run first, because the
 * setters write through the editor created there.
 */
package com.callenia.aquarium.lwp.hd.settings;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import com.callenia.aquarium.lwp.hd.R;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;

import org.apache.http.Header;

import de.keyboardsurfer.android.widget.crouton.Crouton;
import de.keyboardsurfer.android.widget.crouton.Style;

public class OptionsFragment extends Fragment implements View.OnClickListener
{
	/**
	 * These are static, so they hold the views of the most recently created instance, and onClick
	 * reads whichever views were bound last.
	 */
	private static CheckBox lightRaysBox, soundBox, bubblesBox;
	private static Button saveButton;
	WebView adWebView;
	AsyncHttpClient httpClient;
	/**
	 * The context argument is not kept; each call returns a plain new instance.
	 */
	public static Fragment newInstance(Context c)
	{
		OptionsFragment options = new OptionsFragment();
		return options;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		// With no parent container, no view is built and no ad is requested.
		if (container == null)
		{
			return null;
		}
		LinearLayout rootLayout = (LinearLayout) inflater.inflate(R.layout.layout_two, container, false);
		saveButton = (Button) rootLayout.findViewById(R.id.button1);
		lightRaysBox = (CheckBox) rootLayout.findViewById(R.id.lightrays);
		soundBox = (CheckBox) rootLayout.findViewById(R.id.sound);
		bubblesBox = (CheckBox) rootLayout.findViewById(R.id.bubbles);		
		saveButton.setOnClickListener(this);
		// Loading Advertisement
		adWebView = (WebView) rootLayout.findViewById(R.id.webView1);
		adWebView.getSettings().setJavaScriptEnabled(true);
		adWebView.getSettings().setLoadWithOverviewMode(true);
		adWebView.getSettings().setUseWideViewPort(true);
		adWebView.setBackgroundColor(0xFF000000);
		httpClient = new AsyncHttpClient();
		try
		{
			httpClient.get("https://adserver.example/appt/appads/showad.php", new AsyncHttpResponseHandler()
			{

				@Override
				public void onSuccess(int statusCode, Header[] headers, byte[] responseBody)
				{
					String responseStr = new String(responseBody);
					adWebView.loadDataWithBaseURL(null, responseStr, "text/html", "utf-8", null);

				}

				// Failures are ignored, leaving the WebView on its black background.
				@Override
				public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error)
				{

				}
			});
		}
		catch (Exception e)
		{
			// Only catches exceptions thrown while issuing the request; network and HTTP errors
			// arrive later through onFailure.
			e.printStackTrace();
		}
		// Ending of Ad loading
		return rootLayout;
	}

	@Override
	public void onClick(View v)
	{
		SettingsStore.getInstance().setLightRaysEnabled(lightRaysBox.isChecked());
		SettingsStore.getInstance().setBubblesEnabled(bubblesBox.isChecked());		
		SettingsStore.getInstance().setSceneSound(soundBox.isChecked());
		// Raised only after all three setters have stored and committed their values.
		SettingsStore.settingsChanged = true;
		Crouton.makeText(getActivity(), "Settings saved", Style.CONFIRM).show();
	}

}

/*
 * First settings page: a radio group of scenes and a save button that stores the checked button's
 * label as the scene through SettingsStore. It then raises SettingsStore.settingsChanged and shows
 * a confirmation. It also loads ad HTML into a WebView the same way the other pages do,
 * asynchronously after the layout is returned. Its views and context live in static fields that
 * every instance shares.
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
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.callenia.aquarium.lwp.hd.R;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;

import org.apache.http.Header;

import de.keyboardsurfer.android.widget.crouton.Crouton;
import de.keyboardsurfer.android.widget.crouton.Style;

public class SettingsFragment extends Fragment implements View.OnClickListener
{
	AsyncHttpClient httpClient;
	LinearLayout rootLayout;		// Root Layout of Fragment
	private static RadioGroup sceneGroup;
	private static RadioButton selectedScene;
	private static Button saveButton, secondaryButton;
	/**
	 * Set by newInstance, so each call replaces the context seen by all instances.
	 */
	static Context context;
	WebView adWebView;

	public static Fragment newInstance(Context c)
	{
		SettingsFragment fragment = new SettingsFragment();
		context = c;
		return fragment;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		if (container == null)
		{
			return null;
		}
		rootLayout = (LinearLayout) inflater.inflate(R.layout.layout_one, container, false);	// LinearLayout to return
		sceneGroup = (RadioGroup) rootLayout.findViewById(R.id.radioScene);
		saveButton = (Button) rootLayout.findViewById(R.id.button1);		
		secondaryButton = (Button) rootLayout.findViewById(R.id.button2);
		// Only saveButton gets this listener, so onClick does not check which view was clicked.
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

				// A failed ad request leaves the WebView blank on black.
				@Override
				public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error)
				{

				}
			});
		}
		catch (Exception e)
		{
			// Catches only errors raised while starting the request, not response failures.
			e.printStackTrace();
		}
		// Ending of Ad loading
		return rootLayout;
	}

	@Override
	public void onClick(View v)
	{
		SettingsStore.settingsChanged = true;
		int selectedId = sceneGroup.getCheckedRadioButtonId();
		// The checked id from the group is resolved to its RadioButton inside rootLayout.
		selectedScene = (RadioButton) rootLayout.findViewById(selectedId);		
		// The scene is stored as the button's visible text; for example, a button labelled
		// Background Three stores the same string as SettingsStore's default.
		SettingsStore.getInstance().setScene(selectedScene.getText().toString());		
		Crouton.makeText(getActivity(), "Settings saved", Style.CONFIRM).show();
	}

}

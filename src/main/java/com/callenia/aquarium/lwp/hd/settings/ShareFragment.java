/*
 * Third settings page with rate and share buttons and the same asynchronously loaded ad WebView as
 * the other pages. onClick dispatches on the view id: button2 sends an ACTION_SEND chooser
 * carrying the app name and a store link, and button1 opens a market: search URI with ACTION_VIEW.
 * Both button listeners are set only after the ad request has been started.
 */
package com.callenia.aquarium.lwp.hd.settings;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;

import com.callenia.aquarium.lwp.hd.R;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;

import org.apache.http.Header;

public class ShareFragment extends Fragment implements View.OnClickListener
{
	Button rateButton, shareButton;
	WebView adWebView;
	AsyncHttpClient httpClient;
	/**
	 * Rebuilt on every rate click; only the most recent intent is kept here.
	 */
	Intent rateIntent;

	public static Fragment newInstance(Context c)
	{
		// The context is ignored.
		return new ShareFragment();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		// Without a container, nothing is inflated and no listeners are set.
		if (container == null)
		{
			return null;
		}
		LinearLayout ll = (LinearLayout) inflater.inflate(R.layout.layout_four, container, false);	// LinearLayout to return
		rateButton = (Button) ll.findViewById(R.id.button1);		
		shareButton = (Button) ll.findViewById(R.id.button2);
		// Loading Advertisement
		adWebView = (WebView) ll.findViewById(R.id.webView1);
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

				@Override
				public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error)
				{

				}
			});
		}
		catch (Exception e)
		{
			// Catches only failures while issuing the request; later errors go to the empty
			// onFailure.
			e.printStackTrace();
		}
		// Ending of Ad loading

		shareButton.setOnClickListener(this);
		rateButton.setOnClickListener(this);
		return ll;
	}

	/**
	 * Share the App using any app
	 */
	public void shareApp()
	{
		// createChooser lets the user pick any app that handles ACTION_SEND with the text/html
		// type; the subject is the app_name string.
		Intent sharingIntent = new Intent(Intent.ACTION_SEND);
		sharingIntent.setType("text/html");
		sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, getString(R.string.app_name));
		sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, "Aquarium Livewallpaper on my phone from https://play.google.com/store/apps/details?id=com.callenia.aquarium.lwp.hd");
		startActivity(Intent.createChooser(sharingIntent, "Share using"));
	}

	@Override
	public void onClick(View v)
	{
		switch (v.getId())
		{
			// button2 is the share button and button1 the rate button, matching the lookups in
			// onCreateView.
			case R.id.button2:
				{
					shareApp();
					break;
				}
			case R.id.button1:
				{
					rateIntent = new Intent(Intent.ACTION_VIEW);
					// The market: scheme needs an installed app registered for it.
					rateIntent.setData(Uri.parse("market://search?q=pub:ExamplePublisher"));
					try
					{
						startActivity(rateIntent);
					}
					catch (ActivityNotFoundException e)
					{
						// With no app for that URI, startActivity throws
						// ActivityNotFoundException, so the click only logs the stack trace.
						e.printStackTrace();
					}
					break;
				}
			// Only the two buttons register this listener, so other ids do nothing.
			default:
				break;
		}

	}
}

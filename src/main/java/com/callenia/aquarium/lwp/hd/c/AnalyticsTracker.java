/*
 * Fires a one-off HTTP GET carrying an app name and a device id, and ignores the response.
 */
package com.callenia.aquarium.lwp.hd.c;

import android.util.Base64;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;

import org.apache.http.Header;

public class AnalyticsTracker {
	
	private static final AnalyticsTracker instance = new AnalyticsTracker();
	
	public static AnalyticsTracker getInstance() {
		return instance;
	}
	
	private AsyncHttpClient httpClient;
	
	public void sendReport(String pAppName, String pDeviceId) {
		httpClient = new AsyncHttpClient();
		try {
			// The URL is the Base64-decoded prefix followed by the app name, then &id= and the
			// device id, appended without URL encoding; a new client is created on every call.
			httpClient.get(new StringBuilder(new String(Base64.decode("aHR0cDovL2FwcGNpbGlvdXMuY29tL3RyYWNrZXIvYXBwdC5waHA/YXBwbmFtZT0=", Base64.DEFAULT), "UTF-8")).append(pAppName).append("&id=").append(pDeviceId).toString(), new AsyncHttpResponseHandler() {

				@Override
				public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
				}

				@Override
				public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
				}});
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
}

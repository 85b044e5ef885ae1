/*
 * Entry screen of the app. On creation it reports the app name and device ID to AnalyticsTracker,
 * runs the AdManager sequence and loads banner HTML from the ad server into adWebView. Tapping
 * textView1 opens Preview and closes this screen.
 */
package com.callenia.aquarium.lwp.hd;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.callenia.aquarium.lwp.hd.c.AdManager;
import com.callenia.aquarium.lwp.hd.c.AnalyticsTracker;
import com.callenia.aquarium.lwp.hd.c.DeviceIdProvider;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;

import org.apache.http.Header;

public class StartActivity extends Activity implements View.OnClickListener {

	TextView previewTextView;
    WebView adWebView;
    AsyncHttpClient httpClient;
    int screenWidth;
    int screenHeight;
    
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);

		DeviceIdProvider did = new DeviceIdProvider(this);
		// The report is sent before any view lookup, on every creation of this activity.
		AnalyticsTracker.getInstance().sendReport(getString(R.string.name), did.getDeviceId().toString());


		AdManager.getInstance().onCreate(this);
		AdManager.getInstance().onResume(this);
		AdManager.getInstance().loadInterstitial(this);
		AdManager.getInstance().startSession(this);
		AdManager.getInstance().initMediation(this);
		AdManager.getInstance().onDestroy();
		AdManager.getInstance().showInterstitial();
		AdManager.getInstance().stopSession();
		AdManager.getInstance().onPause(this);

        Display display = getWindowManager().getDefaultDisplay();  
        screenWidth = display.getWidth();
        screenHeight = display.getHeight();
        previewTextView = (TextView)findViewById(R.id.textView1);
        adWebView = (WebView) findViewById(R.id.webView1);
        // The banner HTML is shown with JavaScript enabled and scaled to the view width through
        // overview mode and a wide viewport.
        adWebView.getSettings().setJavaScriptEnabled(true);
        adWebView.getSettings().setLoadWithOverviewMode(true);
        adWebView.getSettings().setUseWideViewPort(true);
        adWebView.setBackgroundColor(0xFF000000);
        previewTextView.setOnClickListener(this);

        //banner
        httpClient = new AsyncHttpClient();

		try {
			// Same fetch as in Preview. onFailure is empty, so on error the view stays black, and
			// a successful body replaces the view's content with a null base URL.
			httpClient.get("https://adserver.example/appt/appads/showad.php", new AsyncHttpResponseHandler() {
		        @Override
		        public void onFailure(int arg0, Header[] arg1, byte[] arg2,
		        		Throwable t) {
		            
		        }
		        @Override
		        public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
		            
		            String str = new String(responseBody);
		            adWebView.loadDataWithBaseURL(null, str, "text/html", "utf-8", null);
		            
		        }
		        
		    });
		}catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onDestroy(){
		super.onDestroy();
	}

    @Override
    public void onClick(View v){
    	// Only the textView1 view has this activity as its click listener, so only that view
    	// reaches the single case here.
    	switch (v.getId()) {
    	case R.id.textView1: {
				startActivity(new Intent(getApplicationContext(),Preview.class));
		        // Finishing here removes this screen, so pressing back in Preview does not return
		        // to it.
		        finish();
				break;
			}
		default:
			break;
		}
    }
	
}

/*
 * Landing screen reached by a double tap on the wallpaper. It runs the AdManager sequence, fetches
 * banner HTML from the ad server into a WebView and reports the app name and device ID to
 * AnalyticsTracker. Three buttons then either open the system live-wallpaper picker, open this
 * app's store page or open a publisher search in the store.
 */
package com.callenia.aquarium.lwp.hd;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;
import android.widget.Toast;

import com.callenia.aquarium.lwp.hd.c.AdManager;
import com.callenia.aquarium.lwp.hd.c.AnalyticsTracker;
import com.callenia.aquarium.lwp.hd.c.DeviceIdProvider;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;

import org.apache.http.Header;

public class Preview extends Activity implements View.OnClickListener {

	TextView lwpButton, rateButton, moreButton;
    WebView webView;
    AsyncHttpClient httpClient;
    int screenWidth;
    int screenHeight;
    String deviceId;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.preview);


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
        webView = (WebView) findViewById(R.id.webView1);
        // The fetched banner is rendered with JavaScript enabled, and with overview mode and a
        // wide viewport so it scales to the view's width.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.setBackgroundColor(0xFF000000);

        //banner
        httpClient = new AsyncHttpClient();

		try {
			// The request is asynchronous, and onFailure does nothing, so a failed fetch leaves
			// the WebView on its black background.
			httpClient.get("https://adserver.example/appt/appads/showad.php", new AsyncHttpResponseHandler() {
		        @Override
		        public void onFailure(int arg0, Header[] arg1, byte[] arg2,
		        		Throwable t) {
		            
		        }
		        @Override
		        public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
		            
		            String str = new String(responseBody);
		            // A null base URL means the HTML is loaded with no origin to resolve relative
		            // links against.
		            webView.loadDataWithBaseURL(null, str, "text/html", "utf-8", null);
		            
		        }
		        
		    });
		}catch (Exception e) {
			e.printStackTrace();
		}
		
        DeviceIdProvider did = new DeviceIdProvider(this);
		deviceId = did.getDeviceId().toString();
		// A report is sent on every onCreate, including recreations.
		AnalyticsTracker.getInstance().sendReport(getString(R.string.name), deviceId);
		
        lwpButton = (TextView)findViewById(R.id.lwpbutton);
        rateButton = (TextView)findViewById(R.id.ratebutton);
        moreButton = (TextView)findViewById(R.id.morebutton);

		lwpButton.setOnClickListener(this);
		rateButton.setOnClickListener(this);
		moreButton.setOnClickListener(this);
	}

	@Override
	public void onResume() {
		super.onResume();
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result returned to this activity closes it.
        finish();
	}

    @Override
    public void onClick(View v){
		if(v.getId() == R.id.lwpbutton){
			final Intent intent = new Intent();
			// On Jelly Bean and later, the intent names this wallpaper's component so the system
			// can open it directly. The class name is built as package name + "." +
			// "LiveWallpaperService", so the service must sit directly in the application's
			// package.
			if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN){
				intent.setAction(android.app.WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
				String pkgName = getApplicationContext().getPackageName();
				String clsName = getApplicationContext().getPackageName() + "."	+ LiveWallpaperService.class.getSimpleName();
				intent.putExtra(android.app.WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT, new ComponentName(pkgName,clsName));
			} else {
				// Older systems only offer the generic chooser, so a long toast built from the
				// prefix, app name and suffix strings tells the user what to pick.
				intent.setAction(android.app.WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER);
				Resources res = getResources();
				String s1 = res.getString(R.string.pickerprefix);
				String s2 = res.getString(R.string.app_name);
				String s3 = res.getString(R.string.pickersuffix);
				String msg = new StringBuilder()
				.append(s1)
				.append(s2)
				.append(s3)
				.toString();
				Toast.makeText(this, msg, Toast.LENGTH_LONG).show();
			}
	        // Request code 0 is the only one used, and onActivityResult does not check it.
	        startActivityForResult(intent, 0);   
	        finish();
		}
		
		if(v.getId() == R.id.ratebutton) {
			// A market: URI with this package name opens the app's own store listing, through
			// openStore.
			openStore("market://details?id=" + getPackageName());
		}
		
		if(v.getId() == R.id.morebutton) {
			// Opens a store search for the publisher's other apps, through the same openStore
			// path.
			openStore("market://search?q=pub:ExamplePublisher");
		}	
    }

	// Without an app-store app for the market: scheme there is nothing to open.
	private void openStore(String uri) {
		try {
			startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(uri)));
		} catch (ActivityNotFoundException e) {
			e.printStackTrace();
		}
	}
	
}

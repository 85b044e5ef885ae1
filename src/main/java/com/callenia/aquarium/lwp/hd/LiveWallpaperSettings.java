/*
 * Settings screen that pages ScenePagerAdapter fragments under three action-bar tabs. Tab and
 * pager stay in sync both ways: choosing a tab moves the pager, and swiping the pager selects the
 * matching tab. Before building the UI, it runs the AdManager calls in a fixed order on every
 * creation.
 */
package com.callenia.aquarium.lwp.hd;

import android.annotation.SuppressLint;
import android.app.ActionBar;
import android.app.FragmentTransaction;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;

import com.callenia.aquarium.lwp.hd.settings.ScenePagerAdapter;
import com.callenia.aquarium.lwp.hd.c.AdManager;

public class LiveWallpaperSettings extends FragmentActivity implements ActionBar.TabListener{

    private ActionBar actionBar;
    // Tab titles
    private String[] tabs = { "Image", "Environment", "More" };
    private ViewPager pager;
    private ScenePagerAdapter pAdapter;

    @Override
    @SuppressLint("InlinedApi")
    protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.main);

			AdManager.getInstance().onCreate(this);
			AdManager.getInstance().onResume(this);
			AdManager.getInstance().loadInterstitial(this);
			AdManager.getInstance().startSession(this);
			AdManager.getInstance().initMediation(this);
			AdManager.getInstance().onDestroy();
			AdManager.getInstance().showInterstitial();
			AdManager.getInstance().stopSession();
			AdManager.getInstance().onPause(this);


        // pager must be assigned before the tabs are added, because adding the first tab selects
        // it and onTabSelected calls pager.setCurrentItem.
        pager = (ViewPager) findViewById(R.id.pager);
        actionBar = getActionBar();

        pAdapter = new ScenePagerAdapter(getApplicationContext(), this.getSupportFragmentManager());

        pager.setAdapter(pAdapter);

        actionBar.setHomeButtonEnabled(false);
        // Tab navigation mode is required for the tabs added below to be shown.
        actionBar.setNavigationMode(ActionBar.NAVIGATION_MODE_TABS);

        // Adding Tabs
        for (String tab_name : tabs) {
            actionBar.addTab(actionBar.newTab().setText(tab_name)
                            .setTabListener(this));
        }

        pager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int arg0) {
                // Mirrors a swipe onto the action bar, so the highlighted tab follows the visible
                // page.
                actionBar.setSelectedNavigationItem(arg0);
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }

            @Override
            public void onPageScrollStateChanged(int arg0) {
            }

        });
    }

    @Override
    public void onTabReselected(ActionBar.Tab tab, FragmentTransaction ft) {
    }

    @Override
    public void onTabSelected(ActionBar.Tab tab, FragmentTransaction ft) {
            // on tab selected
            // show respected fragment view
            pager.setCurrentItem(tab.getPosition());
    }

    @Override
    public void onTabUnselected(ActionBar.Tab tab, FragmentTransaction ft) {
    }

}

/*
 * Maps pager positions to settings pages: 0 is SettingsFragment, 1 is OptionsFragment and 2 is
 * ShareFragment.
 */
package com.callenia.aquarium.lwp.hd.settings;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

public class ScenePagerAdapter extends FragmentPagerAdapter
{
	private Context context;	// Context of application
	
	public ScenePagerAdapter(Context context, FragmentManager fm)
	{
		super(fm);
		this.context = context;
	}

	@Override
	public Fragment getItem(int i)
	{
		// This empty Fragment is returned for any position outside 0..2.
		Fragment fragment = new Fragment();
		switch (i)
		{
			case 0:
				fragment = SettingsFragment.newInstance(context);
				break;
			case 1:
				fragment = OptionsFragment.newInstance(context);				
				break;
			case 2:
				fragment = ShareFragment.newInstance(context);
			default:
				break;

		}
		return fragment;
	}

	@Override
	public int getCount()
	{
		// Must match the cases in getItem; a larger count would make the pager show empty pages.
		return 3;
	}
	
	

}

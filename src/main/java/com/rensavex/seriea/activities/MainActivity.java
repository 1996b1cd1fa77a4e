/*
 * Builds the main screen as two action-bar tabs, schedule first and rank second, and puts a banner
 * ad under them. Each tab shows one fragment in the container view. onCreate builds the tabs
 * through addTab, whose listener attaches and detaches that tab's fragment as the user switches
 * tabs. The banner helper is static and takes any activity and any layout id.
 */
package com.rensavex.seriea.activities;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.ActionBar;
import android.support.v7.app.ActionBarActivity;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.rensavex.seriea.R;
import com.rensavex.seriea.configs.ConstantKeyAds;
import com.rensavex.seriea.configs.UIConfigs;
import com.rensavex.seriea.fragments.RankFragment;
import com.rensavex.seriea.fragments.ScheduleFragment;

public class MainActivity extends ActionBarActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		ActionBar actionBar = getSupportActionBar();
		actionBar.setNavigationMode(ActionBar.NAVIGATION_MODE_TABS);
		// The first tab added to the action bar becomes the selected one, so the schedule tab's
		// listener is the first to put a fragment in the container.
		addTab(actionBar, UIConfigs.STRING_TAB_SCHEDULE, UIConfigs.TAG_SCHEDULE,
				new ScheduleFragment());
		addTab(actionBar, UIConfigs.STRING_TAB_RANK, UIConfigs.TAG_RANK,
				new RankFragment());
		initBannerAdsOnActivity(this, R.id.ll_admob);
	}

	/**
	 * Each tab keeps one fragment, attached while the tab is selected and detached otherwise, so
	 * that the fragment outlives its view.
	 */
	private void addTab(ActionBar actionBar, String text, final String tag,
			Fragment fragment) {
		// After a configuration change, the fragment manager has already restored the fragment
		// under its tag. Reusing that fragment keeps its state and avoids adding a second fragment
		// with the same tag.
		Fragment added = getSupportFragmentManager().findFragmentByTag(tag);
		final Fragment tabFragment = added != null ? added : fragment;
		// A restored fragment may still be attached. Detaching it here leaves the selected tab's
		// listener as the only one that puts a fragment back, so two tabs' fragments never share
		// the container.
		if (added != null && !added.isDetached()) {
			getSupportFragmentManager().beginTransaction().detach(added).commit();
		}
		actionBar.addTab(actionBar.newTab().setText(text)
				.setTabListener(new ActionBar.TabListener() {

					@Override
					public void onTabSelected(ActionBar.Tab tab,
							FragmentTransaction ft) {
						// On the first selection the fragment is added under its tag, so
						// findFragmentByTag finds it later. Later selections only reattach it,
						// which rebuilds its view.
						if (tabFragment.isAdded()) {
							ft.attach(tabFragment);
						} else {
							ft.add(R.id.container, tabFragment, tag);
						}
					}

					@Override
					public void onTabUnselected(ActionBar.Tab tab,
							FragmentTransaction ft) {
						// Detaching destroys the fragment's view but keeps the fragment and its
						// state in the manager, which is what lets onTabSelected reattach it.
						ft.detach(tabFragment);
					}

					@Override
					public void onTabReselected(ActionBar.Tab tab,
							FragmentTransaction ft) {
					}
				}));
	}

	/**
	 * Puts a banner into the LinearLayout with the given id.
	 */
	public static void initBannerAdsOnActivity(Activity activity, int layoutId) {
		AdView adView = new AdView(activity);
		adView.setAdSize(AdSize.BANNER);
		adView.setAdUnitId(ConstantKeyAds.ADMOD_KEY);
		((LinearLayout) activity.findViewById(layoutId)).addView(adView);
		adView.loadAd(new AdRequest.Builder().build());
	}
}

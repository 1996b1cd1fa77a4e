/*
 * Shows a launch screen and, when a network is available, re-posts the locally stored push
 * registration id to the server. After 1.5 seconds it replaces itself with MainActivity.
 */
package com.rensavex.seriea.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.ActionBarActivity;
import android.util.Log;
import android.widget.Toast;

import com.rensavex.seriea.GcmManager;
import com.rensavex.seriea.R;
import com.rensavex.seriea.modelmanager.ModelManager;
import com.rensavex.seriea.network.NetworkUtility;
import com.rensavex.seriea.utilities.StringUtility;

public class SplashActivity extends ActionBarActivity {

	private Handler mHandler;
	private Context self;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getSupportActionBar().hide();
		setContentView(R.layout.fragment_splash);
		self = this;
		if ("203.0.113.10/league-ita/league/index.php/api/".equalsIgnoreCase("replace with your api link")) {
			Toast.makeText(self,
							"Can not load data because the API URL is not configured yet. Please follow the instruction document correctly.",
							Toast.LENGTH_LONG).show();
		}
		else {
			if (NetworkUtility.getInstance(self).isNetworkAvailable()) {

				// The id comes from GcmManager's local store. It is empty before the first
				// registration, so nothing is posted here; GCMIntentService.onRegistered posts it
				// once it arrives.
				String registrationId = new GcmManager(self).getRegid();
				if (!StringUtility.isEmpty(registrationId)) {
					// GCM id is valid.
					// Use http post to save my GCM id to my server.
					ModelManager.postRegistratrionId(self, registrationId);
					Log.e("xxxxx", "yyyyyyyy" + registrationId);
				}
			}
			// Created in onCreate, so the delayed runnable runs on the main thread, where starting
			// activities is allowed.
			mHandler = new Handler();
			mHandler.postDelayed(new Runnable() {
				@Override
				public void run() {
					Intent intent = new Intent(SplashActivity.this,
							MainActivity.class);
					startActivity(intent);
					overridePendingTransition(R.anim.slide_in_left,
							R.anim.slide_out_left);
					// Finishing removes the splash from the back stack, so Back in MainActivity
					// does not return here.
					finish();
				}
			}, 1500);
		}
	}
}

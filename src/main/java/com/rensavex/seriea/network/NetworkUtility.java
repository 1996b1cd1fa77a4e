/*
 * Reports whether the device has a connected active network, using a ConnectivityManager looked up
 * when the instance is made. getInstance builds a new instance on every call.
 */
package com.rensavex.seriea.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkUtility {
	private ConnectivityManager mConnectivityManager;

	private NetworkUtility(Context context) {
		mConnectivityManager = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
	}

	public static NetworkUtility getInstance(Context context) {
		return new NetworkUtility(context);
	}

	public boolean isNetworkAvailable() {
		NetworkInfo info = mConnectivityManager.getActiveNetworkInfo();
		// With no active network, getActiveNetworkInfo returns null, which counts as offline.
		return info != null && info.isConnected();
	}
}

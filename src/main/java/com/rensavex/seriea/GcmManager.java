/*
 * Stores one string, the device's registration id, in the app's private shared preferences under a
 * single key. Every GcmManager opens the same preferences file, so a new instance reads what
 * another one wrote.
 */
package com.rensavex.seriea;

import android.content.Context;
import android.content.SharedPreferences;

import com.rensavex.seriea.configs.GlobalValue;

/**
 * Keeps this device's GCM registration id in the app's preferences.
 */
public class GcmManager {
	private static final String KEY_REGISTRATION_ID = "registrationId";
	private SharedPreferences mPrefs;

	public GcmManager(Context context) {
		mPrefs = context.getSharedPreferences(
				GlobalValue.FRUITY_DROID_PREFERENCES, Context.MODE_PRIVATE);
	}

	public void setRegistrationId(Context context, String registrationId) {
		mPrefs.edit().putString(KEY_REGISTRATION_ID, registrationId).commit();
	}

	public String getRegid() {
		// Gives an empty string, not null, when no id has been stored yet.
		return mPrefs.getString(KEY_REGISTRATION_ID, "");
	}
}

/*
 * Turns push-messaging callbacks from the GCM base service into app actions. Each incoming message
 * becomes a notification that opens MainActivity, followed by a one-second vibration. A new
 * registration id is first stored locally through GcmManager and then, if not empty, posted to the
 * server through ModelManager. Errors and unregistration are only logged.
 */
package com.rensavex.seriea;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Vibrator;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

import com.google.android.gcm.GCMBaseIntentService;
import com.rensavex.seriea.activities.MainActivity;
import com.rensavex.seriea.modelmanager.ModelManager;
import com.rensavex.seriea.utilities.StringUtility;

public class GCMIntentService extends GCMBaseIntentService {
	private final String TAG = "GCMIntentService";
	/**
	 * Fixed id, so each new message replaces the notification already shown instead of adding
	 * another one.
	 */
	private final int NOTIFICATION_ID = 1;

	public GCMIntentService() {
		super("YOUR_GCM_SENDER_ID");
	}

	@Override
	protected void onError(Context context, String errorId) {
		Log.e(TAG, "onError: " + errorId);

	}

	@Override
	protected void onMessage(Context context, Intent data) {
		Log.e(TAG, "onMessage: " + data);
		sendNotification(context, data);
		Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
		vibrator.vibrate(1000);

	}

	@Override
	protected void onRegistered(Context context, String registrationId) {
		Log.e(TAG, "onRegistered: " + registrationId);
		new GcmManager(context).setRegistrationId(context, registrationId);
		if (!StringUtility.isEmpty(registrationId)) {
			// Use http post to save my GCM id to my server
			ModelManager.postRegistratrionId(this, registrationId);
		}

	}

	@Override
	protected void onUnregistered(Context context, String registrationId) {
		Log.e(TAG, "onUnregistered:  " + registrationId);
	}

	private void sendNotification(Context context, Intent data) {
		// The "message" extra is used both as the collapsed text and as the expanded big text; if
		// the extra is absent both are null.
		String strNotification = data.getStringExtra("message");
		NotificationManager mNotificationManager = (NotificationManager) context
				.getSystemService(Context.NOTIFICATION_SERVICE);

		Intent notificationIntent = new Intent(context, MainActivity.class);
		// MainActivity receives pushNotification=true in its launch intent when it is opened by
		// tapping this notification.
		notificationIntent.putExtra("pushNotification", true);
		PendingIntent contentIntent = PendingIntent.getActivity(context, 0,
				notificationIntent, 0);

		NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(
				context).setSmallIcon(R.drawable.logo_seriea)
				.setContentTitle(context.getString(R.string.app_name))
				.setStyle(new NotificationCompat.BigTextStyle().bigText(strNotification))
				.setContentText(strNotification).setAutoCancel(true);

		mBuilder.setContentIntent(contentIntent);
		mNotificationManager.notify(NOTIFICATION_ID, mBuilder.build());
	}

}

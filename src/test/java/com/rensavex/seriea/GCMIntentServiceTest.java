/*
 * Checks the push service and the splash screen's registration against the league server's request
 * log, using the Robolectric application context. Each test starts the server and then drives
 * GCMIntentService with intents as the host would send them. A registration should store its id
 * and post it; a message should post one notification and vibrate; and the splash should repost a
 * stored id only while a network is active.
 */
package com.rensavex.seriea;

import static com.rensavex.seriea.LeagueServer.requests;
import static com.rensavex.seriea.LeagueServer.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.os.Vibrator;

import com.rensavex.seriea.activities.MainActivity;
import com.rensavex.seriea.activities.SplashActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowConnectivityManager;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class GCMIntentServiceTest {
	private Context context;

	@Before
	public void setUp() throws Exception {
		LeagueServer.start();
		context = RuntimeEnvironment.getApplication();
	}

	/** Hands the intent to the service as the host does, and waits until it is handled. */
	private void deliver(Intent intent) throws InterruptedException {
		// Builds, creates and starts the service with flags 0 and start id 1, then polls until the
		// service stops itself, so handling is finished before any assertion runs.
		GCMIntentService service = Robolectric.buildService(GCMIntentService.class, intent).create()
				.startCommand(0, 1).get();
		waitUntil(() -> shadowOf(service).isStoppedBySelf());
	}

	private Intent registration(String id) {
		return new Intent("com.google.android.c2dm.intent.REGISTRATION").putExtra("registration_id", id);
	}

	@Test
	public void registrationStoresTheIdAndPostsItUnlessEmpty() throws Exception {
		// The empty id is delivered first. Once gcm-42's request has appeared, the later
		// assertFalse checks that no deviceRegister request with an empty gcmId reached the
		// server.
		deliver(registration(""));
		deliver(registration("gcm-42"));
		waitUntil(() -> requests().contains("deviceRegister?gcmId=gcm-42 "));
		// A fresh GcmManager reads the id, which shows the id was stored in preferences and not
		// only in the service instance.
		assertEquals("gcm-42", new GcmManager(context).getRegid());
		assertFalse(requests().contains("deviceRegister?gcmId= "));
	}

	@Test
	public void aMessageIsNotifiedOnceAndVibrates() throws Exception {
		NotificationManager manager = (NotificationManager) context
				.getSystemService(Context.NOTIFICATION_SERVICE);
		// Two messages are delivered but only one notification is expected. The second replaces
		// the first, so "Goal!" is the text that must remain.
		deliver(new Intent("com.google.android.c2dm.intent.RECEIVE").putExtra("message", "Kick-off"));
		deliver(new Intent("com.google.android.c2dm.intent.RECEIVE").putExtra("message", "Goal!"));
		assertEquals(1, shadowOf(manager).size());
		Notification notification = shadowOf(manager).getAllNotifications().get(0);
		assertEquals("Goal!", shadowOf(notification).getContentText());
		assertEquals(context.getString(R.string.app_name), shadowOf(notification).getContentTitle());
		assertEquals("Goal!", shadowOf(notification).getBigText());
		assertEquals(R.drawable.logo_seriea, notification.getSmallIcon().getResId());
		Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
		assertEquals(MainActivity.class.getName(), tap.getComponent().getClassName());
		assertTrue(tap.getBooleanExtra("pushNotification", false));
		// Only the length of the last vibration is recorded, so this does not show how many times
		// the device vibrated.
		assertEquals(1000, shadowOf((Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE))
				.getMilliseconds());
	}

	@Test
	public void splashRepostsAStoredIdOnlyWhenOnline() throws Exception {
		new GcmManager(context).setRegistrationId(context, "offline-7");
		ConnectivityManager connectivity = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		ShadowConnectivityManager network = shadowOf(connectivity);
		// The default active network is saved before it is cleared, so the second half can restore
		// the same online state.
		NetworkInfo online = connectivity.getActiveNetworkInfo();
		// With no active network, the splash must not post the stored id. This is checked only at
		// the end, after the online request has arrived.
		network.setActiveNetworkInfo(null);
		Robolectric.setupActivity(SplashActivity.class);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));

		// The stored id is replaced before going online, so any post seen from here on can be told
		// apart: only online-7 may appear.
		new GcmManager(context).setRegistrationId(context, "online-7");
		network.setActiveNetworkInfo(online);
		Robolectric.setupActivity(SplashActivity.class);
		waitUntil(() -> requests().contains("deviceRegister?gcmId=online-7 "));
		// There is no trailing space here, so a request carrying offline-7 anywhere in its text
		// fails the test.
		assertFalse(requests().contains("gcmId=offline-7"));
	}
}

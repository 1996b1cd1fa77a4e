/*
 * Drives the app's screens under Robolectric against the stub server. It covers the splash delay,
 * the schedule spinners with refresh and offline cache, the league table and club screen, and the
 * match detail screens. Network answers arrive asynchronously, so each step waits through
 * waitUntil until list counts or the server's request log show the expected state. Activities
 * launched by clicks are not started by Robolectric; tests read the next started intent, or the
 * static currentMatch or currentClub fields that the clicks set.
 */
package com.rensavex.seriea;

import static com.rensavex.seriea.LeagueServer.requests;
import static com.rensavex.seriea.LeagueServer.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.support.v4.app.ListFragment;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Spinner;

import com.google.android.gms.ads.AdView;
import com.rensavex.seriea.activities.ClubDetailActivity;
import com.rensavex.seriea.activities.MainActivity;
import com.rensavex.seriea.activities.MatchDetailActivity;
import com.rensavex.seriea.activities.MatchDetailNotPlayedActivity;
import com.rensavex.seriea.activities.SplashActivity;
import com.rensavex.seriea.configs.GlobalValue;
import com.rensavex.seriea.configs.UIConfigs;
import com.rensavex.seriea.objects.MatchObj;
import com.rensavex.seriea.objects.RankClubsObj;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

	private MainActivity main;
	private Spinner clubs;
	private Spinner rounds;
	private ListView matches;

	/**
	 * Must run before any spinner or list field is used. The fields are looked up from the new
	 * activity each time.
	 */
	private void startMain() {
		main = Robolectric.setupActivity(MainActivity.class);
		clubs = (Spinner) main.findViewById(R.id.spin_teams);
		rounds = (Spinner) main.findViewById(R.id.spin_duration);
		matches = (ListView) main.findViewById(R.id.lv_matchs);
	}

	@Before
	public void setUp() throws Exception {
		LeagueServer.start();
		// The ranking list is static and survives between tests, so it is cleared to make every
		// test load the table again.
		GlobalValue.arrRankClubs = null;
	}

	@Test
	public void splashOpensMainActivityAfterOneAndAHalfSeconds() {
		SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
		// The splash waits 1500 ms: nothing has started after 1400 ms, and MainActivity starts
		// once another 100 ms pass.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1400));
		assertNull(shadowOf(splash).getNextStartedActivity());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
		assertEquals(MainActivity.class.getName(),
				shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
		assertTrue(splash.isFinishing());
	}

	@Test
	public void scheduleFollowsTheSpinnersAndOpensMatches() throws Exception {
		startMain();
		// The round spinner opens on position 3, which shows the current round 3 with its ten
		// matches. The club spinner has "All" at 0, followed by the 20 clubs in alphabetical
		// order.
		waitUntil(() -> rounds.getSelectedItemPosition() == 3 && matches.getCount() == 10
				&& GlobalValue.arrSchedule.get(0).getmRound().equals("3"));
		assertEquals("All", clubs.getItemAtPosition(0));
		assertEquals("Atalanta", clubs.getItemAtPosition(1));
		assertEquals("Udinese", clubs.getItemAtPosition(20));

		// Position 12 is Milan, so round 3 narrows the list to one match.
		clubs.setSelection(12); // Milan
		waitUntil(() -> matches.getCount() == 1);
		// Round position 0 lists Milan's matches from every round so far, three in all.
		rounds.setSelection(0);
		waitUntil(() -> matches.getCount() == 3);
		// Splitting the log on the query counts its occurrences. Refresh must send a new request
		// rather than reuse the cached answer, so the count has to grow.
		String query = "showMatchListByClub\\?clubId=75 ";
		int asked = requests().split(query).length;
		shadowOf(main).clickMenuItem(R.id.action_refresh);
		waitUntil(() -> requests().split(query).length > asked && matches.getCount() == 3);

		// A played match opens MatchDetailActivity with the clicked match left in the static
		// currentMatch.
		matches.performItemClick(null, 0, 0); // round 1, played
		assertEquals(MatchDetailActivity.class.getName(),
				shadowOf(main).getNextStartedActivity().getComponent().getClassName());
		assertEquals("Milan", MatchDetailActivity.currentMatch.getmHome());
		matches.performItemClick(null, 2, 2); // round 3, not played yet
		assertEquals(MatchDetailNotPlayedActivity.class.getName(),
				shadowOf(main).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void offlineTheScheduleComesFromTheCache() throws Exception {
		startMain();
		waitUntil(() -> matches.getCount() == 10);
		clubs.setSelection(12); // Milan, round 3
		waitUntil(() -> matches.getCount() == 1);

		// No active network means offline. Milan's round 2 was never fetched, so it gives the
		// toast, while All with round 3 was loaded at start and comes back from the cache.
		shadowOf((ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE))
				.setActiveNetworkInfo(null);
		rounds.setSelection(2);
		waitUntil(() -> "Have no data offline".equals(ShadowToast.getTextOfLatestToast()));
		clubs.setSelection(0);
		rounds.setSelection(3);
		waitUntil(() -> matches.getCount() == 10);
	}

	@Test
	public void tableOpensTheClubScreen() throws Exception {
		startMain();
		// Tab 1 holds the league table fragment, which is found by its tag.
		main.getSupportActionBar().selectTab(main.getSupportActionBar().getTabAt(1));
		waitUntil(() -> main.getSupportFragmentManager().findFragmentByTag(UIConfigs.TAG_RANK) != null
				&& ((ListFragment) main.getSupportFragmentManager().findFragmentByTag(UIConfigs.TAG_RANK))
						.getListView().getCount() == 20);
		ListView table = ((ListFragment) main.getSupportFragmentManager()
				.findFragmentByTag(UIConfigs.TAG_RANK)).getListView();
		RankClubsObj first = GlobalValue.arrRankClubs.get(0);
		// Each row reads the club name, two spaces, then its points.
		assertEquals(first.getmNameClubs() + "  " + first.getmPTS(), table.getItemAtPosition(0));
		table.performItemClick(null, 0, 0);
		Intent intent = shadowOf(main).getNextStartedActivity();
		assertEquals(ClubDetailActivity.class.getName(), intent.getComponent().getClassName());
		assertEquals(first, ClubDetailActivity.currentClub);

		// The click only records the intent, so the club screen is built from that same intent.
		ClubDetailActivity club = Robolectric.buildActivity(ClubDetailActivity.class, intent).setup().get();
		assertEquals("Milan", club.getSupportActionBar().getTitle());
		assertEquals(first.getmPTS(), ((TextView) club.findViewById(R.id.lbl_value_point)).getText());
		// The large logo resource is picked to match the club.
		assertEquals(R.drawable.logo_large_milan, shadowOf(((ImageView) club.findViewById(R.id.img_club_detail))
				.getDrawable()).getCreatedFromResId());
		assertTrue(((TextView) club.findViewById(R.id.lbl_club_info)).getText().toString()
				.startsWith("Full name: A.C. Milan\n"));
		assertTrue(((LinearLayout) club.findViewById(R.id.ll_admob)).getChildAt(0) instanceof AdView);
		club.findViewById(R.id.btn_view_club_detail).performClick();
		// The button starts a view intent whose URL ends in the club's page path.
		assertTrue(shadowOf(club).getNextStartedActivity().getDataString().endsWith("/Milan/organigramma/1716"));
		// With checkActivities on, starting an intent that no activity resolves throws. The screen
		// catches this and shows the toast.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		club.findViewById(R.id.btn_view_club_detail).performClick();
		assertEquals("Page has been removed!", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void matchScreensShowScoreAndStatusOnlyOnceStarted() {
		// Status "2" is a finished match with score 2-0. The status "1" below is a live match.
		MatchDetailActivity.currentMatch = new MatchObj("1", "Milan", "Sassuolo", "San Siro",
				"2026-09-06 13:00", "2", "2", "0", "1");
		MatchDetailActivity played = Robolectric.setupActivity(MatchDetailActivity.class);
		assertEquals("Milan \u2013 Sassuolo", played.getSupportActionBar().getTitle());
		assertEquals("2 - 0", text(played, R.id.lbl_score));
		assertEquals(UIConfigs.STRING_MATCH_FINAL, text(played, R.id.lbl_status));
		assertEquals("San Siro", text(played, R.id.lbl_stadium));
		MatchDetailActivity.currentMatch = new MatchObj("1", "Milan", "Sassuolo", "San Siro",
				"2026-09-06 13:00", "1", "1", "0", "1");
		assertEquals(UIConfigs.STRING_MATCH_LIVE, text(Robolectric.setupActivity(MatchDetailActivity.class),
				R.id.lbl_status));
		// MatchDetailNotPlayedActivity is typed as a MatchDetailActivity, and it reads the same
		// static currentMatch. It shows an empty score and the kick-off time instead.
		MatchDetailActivity notPlayed = Robolectric.setupActivity(MatchDetailNotPlayedActivity.class);
		assertEquals("", text(notPlayed, R.id.lbl_score));
		assertEquals("2026-09-06 13:00", text(notPlayed, R.id.lbl_time));
	}

	private static String text(MatchDetailActivity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}
}

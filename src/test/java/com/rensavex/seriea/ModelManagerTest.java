/*
 * Tests ModelManager's network calls against the stub server that LeagueServer starts and routes
 * the JVM's HTTP proxy to. Each test makes a call through start or fetch. Both hand ModelManager a
 * listener that records the body passed to onSuccess, or the word "onError", in a list. fetch then
 * runs the main looper through waitUntil until that list fills. Bodies are parsed with ParserUtils
 * and compared with the copy DatabaseUtility holds under the API prefix plus a key. Server and
 * proxy settings are static, so a test that repoints the proxy relies on setUp pointing it back
 * before the next test.
 */
package com.rensavex.seriea;

import static com.rensavex.seriea.LeagueServer.requests;
import static com.rensavex.seriea.LeagueServer.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;

import com.rensavex.seriea.database.DatabaseUtility;
import com.rensavex.seriea.json.utils.ParserUtils;
import com.rensavex.seriea.modelmanager.ModelManager;
import com.rensavex.seriea.modelmanager.ModelManagerListener;
import com.rensavex.seriea.objects.EventObject;
import com.rensavex.seriea.objects.MatchObj;
import com.rensavex.seriea.objects.RankClubsObj;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BiConsumer;

@RunWith(RobolectricTestRunner.class)
public class ModelManagerTest {
	/**
	 * cached() appends a method name and ids, such as "showEvents1", to this prefix to build the
	 * key under which a stored answer is looked up.
	 */
	private static final String API = "http://203.0.113.10/league-ita/league/index.php/api/";
	private Context context;

	@Before
	public void setUp() throws Exception {
		// Only the first call launches the server, and later calls just reset the proxy port.
		// Every test needs that reset, because aFailedRequest... points the proxy at a closed
		// port.
		LeagueServer.start();
		context = RuntimeEnvironment.getApplication();
	}

	/** Runs one call and returns the body it hands on, or "onError". */
	private String fetch(Context context, BiConsumer<Context, ModelManagerListener> call)
			throws InterruptedException {
		// Blocks for at most 10 s, and returns only the first value the listener recorded.
		final List<String> result = start(context, call);
		waitUntil(() -> !result.isEmpty());
		return result.get(0);
	}

	/** Starts one call; the list gets what it hands on. */
	private List<String> start(Context context, BiConsumer<Context, ModelManagerListener> call) {
		final List<String> result = new ArrayList<>();
		call.accept(context, new ModelManagerListener() {
			@Override
			public void onSuccess(Object object) {
				// The cast assumes these calls always hand on the raw body as a String. Any other
				// type would throw ClassCastException here.
				result.add((String) object);
			}

			@Override
			public void onError() {
				result.add("onError");
			}
		});
		return result;
	}

	private String cached(String key) {
		// Calls getmResult on the stored row directly, so it only suits keys that are expected to
		// exist. The failure test reads the row without this helper because it expects null.
		return DatabaseUtility.getResuftFromApi(context, API + key).getmResult();
	}

	@Test
	public void clubsAndTopScorersAreFetchedParsedAndCached() throws Exception {
		String clubs = fetch(context, (c, l) -> ModelManager.getClubs(c, false, l));
		List<RankClubsObj> table = ParserUtils.parserRankClubs(clubs);
		assertEquals(20, table.size());
		// The table must come back sorted by points, so the first club has at least as many points
		// as the twentieth.
		assertTrue(Integer.parseInt(table.get(0).getmPTS()) >= Integer.parseInt(table.get(19).getmPTS()));
		assertEquals("2", table.get(0).getmP());
		assertEquals(clubs, cached("showClubList"));

		String scorers = fetch(context, (c, l) -> ModelManager.getTopScorer(c, false, l));
		assertTrue(Integer.parseInt(ParserUtils.parserTopScorer(scorers).get(0).getmGoal()) > 0);
		assertEquals(scorers, cached("showTopScores"));
	}

	@Test
	public void aSecondCallUpdatesTheStoredCopy() throws Exception {
		fetch(context, (c, l) -> ModelManager.getMatchesByClub(c, "75", false, l));
		// Overwrites the stored copy with "stale" so the second fetch has to replace an existing
		// row. The equality check below then proves an update rather than a one-time insert.
		DatabaseUtility.updateResuft_Api(context, "stale", API + "showMatchListByClub75");
		String body = fetch(context, (c, l) -> ModelManager.getMatchesByClub(c, "75", false, l));
		assertEquals(body, cached("showMatchListByClub75"));
		for (MatchObj match : ParserUtils.parserSchedule(body)) {
			assertTrue(match.getmHome().equals("Milan") || match.getmAway().equals("Milan"));
		}
	}

	@Test
	public void matchListsAreFetchedByRoundAndByClubAndRound() throws Exception {
		List<MatchObj> current = ParserUtils.parserSchedule(
				fetch(context, (c, l) -> ModelManager.getMatchesByRound(c, "0", false, l)));
		// Round "0" asks for the current round, which the stub answers with round 3's ten matches.
		// The key keeps the literal "0".
		assertEquals(10, current.size());
		assertEquals("3", current.get(0).getmRound());
		assertNotNull(cached("showMatchListByRound0"));

		List<MatchObj> milan = ParserUtils.parserSchedule(fetch(context,
				(c, l) -> ModelManager.getMatchesByClubAndRound(c, "75", "1", false, l)));
		assertEquals(1, milan.size());
		assertEquals("Sassuolo", milan.get(0).getmAway());
		assertEquals("2", milan.get(0).getmHomeScore());
		assertNotNull(cached("showMatchListByClubAndRound75_1"));
	}

	@Test
	public void overlappingRequestsCacheEachAnswerUnderItsOwnIds() throws Exception {
		// events1 and milan are only started, not awaited, so their answers can arrive while the
		// following calls run. The waitUntil below then collects them, and each answer must still
		// be cached under its own ids.
		List<String> events1 = start(context, (c, l) -> ModelManager.getEventsByMatch(c, "1", false, l));
		String events2 = fetch(context, (c, l) -> ModelManager.getEventsByMatch(c, "2", false, l));
		List<String> milan = start(context, (c, l) -> ModelManager.getMatchesByClubAndRound(c, "75", "1", false, l));
		String lazio = fetch(context, (c, l) -> ModelManager.getMatchesByClubAndRound(c, "76", "2", false, l));
		waitUntil(() -> !events1.isEmpty() && !milan.isEmpty());
		assertEquals(events1.get(0), cached("showEvents1"));
		assertEquals(events2, cached("showEvents2"));
		assertEquals(milan.get(0), cached("showMatchListByClubAndRound75_1"));
		assertEquals(lazio, cached("showMatchListByClubAndRound76_2"));
	}

	@Test
	public void matchDetailEventsLineUpsAndOddsAreFetchedAndParsed() throws Exception {
		MatchObj match = ParserUtils.parserMatchDetail(
				fetch(context, (c, l) -> ModelManager.getMatchById(c, "1", false, l)));
		assertEquals("Milan", match.getmHome());
		assertEquals("2", match.getmStatus());

		List<EventObject> events = ParserUtils.parserEvents(
				fetch(context, (c, l) -> ModelManager.getEventsByMatch(c, "1", false, l)));
		EventObject last = events.get(events.size() - 1);
		// The last event's running score, as "home - away", must equal the final score in the
		// match detail.
		assertEquals(match.getmHomeScore() + " - " + match.getmAwayScore(), last.getmCurrentScore());

		assertEquals(22, ParserUtils.parserLineUps(
				fetch(context, (c, l) -> ModelManager.getLineUpsByMatch(c, "1", false, l))).size());
		assertEquals("Bookmaker A", ParserUtils.parserOddss(
				fetch(context, (c, l) -> ModelManager.getOddsByMatch(c, "21", false, l))).get(0).getmName());
		// Odds are cached under a "getOdds" key rather than a "show..." key.
		assertNotNull(cached("getOdds21"));
	}

	@Test
	public void isProgressAloneDecidesTheLoadingDialog() throws Exception {
		// The loading dialog needs a real Activity, not the application context.
		Activity activity = Robolectric.setupActivity(Activity.class);
		fetch(activity, (c, l) -> ModelManager.getMatchById(c, "2", false, l));
		// With isProgress false, no dialog is ever created.
		assertNull(ShadowDialog.getLatestDialog());
		fetch(activity, (c, l) -> ModelManager.getMatchById(c, "2", true, l));
		// With isProgress true, a dialog is created and is already dismissed once the result has
		// arrived.
		assertTrue(!ShadowDialog.getLatestDialog().isShowing());
	}

	@Test
	public void aFailedRequestCallsOnErrorAndStoresNoResponse() throws Exception {
		// Nothing listens on port 1, so the connection fails. The failure must reach onError and
		// leave no row under showEvents5.
		LeagueServer.proxyTo("1");
		assertEquals("onError", fetch(context, (c, l) -> ModelManager.getEventsByMatch(c, "5", false, l)));
		assertNull(DatabaseUtility.getResuftFromApi(context, API + "showEvents5"));
	}

	@Test
	public void registrationAndNotificationChoiceArePosted() throws Exception {
		ModelManager.postRegistratrionId(context, "device-8");
		// The trailing space ends the query in the logged request line, so a longer id such as
		// "device-80" would not match.
		waitUntil(() -> requests().contains("deviceRegister?gcmId=device-8 "));
		// registerNotification sends the stored registration id as gcmId, so it has to be stored
		// before that call.
		new GcmManager(context).setRegistrationId(context, "device-8");
		ModelManager.registerNotification(context, "1", "75");
		waitUntil(() -> requests().contains("notificationStatus?gcmId=device-8&status=1&clubs=75 "));
	}
}

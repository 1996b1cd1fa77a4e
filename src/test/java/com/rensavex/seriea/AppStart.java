/*
 * Starts the splash activity and advances the main looper 1.5 seconds so it starts its next
 * activity. It then builds MainActivity from that intent and polls the league server's request log
 * until round 0 has been asked for, followed by the selected round. Last, it prints the tab
 * titles, the club spinner's items, the selected round, and one line per match row with its time,
 * home, score and away labels.
 */
package com.rensavex.seriea;

import static com.rensavex.seriea.LeagueServer.requests;
import static com.rensavex.seriea.LeagueServer.waitUntil;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.ActionBar;
import android.view.View;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.rensavex.seriea.activities.MainActivity;
import com.rensavex.seriea.activities.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/**
 * The README's start, not part of the test run: the app under its host, Robolectric, from the
 * launcher to the main screen, against the league server stand-in; prints what the screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

	@Test
	public void start() throws Exception {
		LeagueServer.start();
		SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
		// idleFor runs the main-looper tasks that fall due within the next 1.5 seconds of its
		// clock, without any real waiting.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
		Intent next = shadowOf(splash).getNextStartedActivity();
		MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
		Spinner clubs = (Spinner) main.findViewById(R.id.spin_teams);
		Spinner rounds = (Spinner) main.findViewById(R.id.spin_duration);
		ListView matches = (ListView) main.findViewById(R.id.lv_matchs);
		// The current round is asked for as round 0, then loaded by its own number.
		waitUntil(() -> requests().contains("showMatchListByRound?roundId=0 "));
		// The selected spinner position is used as the round number, so this only holds while
		// position i stands for round i. The space after the value ends the match, so round 1 does
		// not match a request for round 10.
		waitUntil(() -> matches.getCount() > 0 && requests().contains(
				"showMatchListByRound?roundId=" + rounds.getSelectedItemPosition() + " "));

		ActionBar actionBar = main.getSupportActionBar();
		StringBuilder screen = new StringBuilder("Tabs:");
		for (int i = 0; i < actionBar.getTabCount(); i++) {
			screen.append(' ').append(actionBar.getTabAt(i).getText());
		}
		screen.append("\nClubs:");
		for (int i = 0; i < clubs.getCount(); i++) {
			screen.append(' ').append(clubs.getItemAtPosition(i)).append(i < clubs.getCount() - 1 ? "," : "");
		}
		screen.append("\nRound: ").append(rounds.getSelectedItem()).append('\n');
		for (int i = 0; i < matches.getCount(); i++) {
			// getView with a null convertView inflates a fresh row, so every match is read,
			// including rows the ListView has not laid out.
			View row = matches.getAdapter().getView(i, null, matches);
			for (int id : new int[] { R.id.lbl_time, R.id.lbl_home, R.id.lbl_score, R.id.lbl_away }) {
				// Labels are separated by two spaces, and the away label ends the line.
				screen.append(((TextView) row.findViewById(id)).getText()).append(id == R.id.lbl_away ? "\n" : "  ");
			}
		}
		System.out.print(screen);
	}
}

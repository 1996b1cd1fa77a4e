/*
 * Shows one match from the static currentMatch field. It sets the title to home and away joined by
 * an en dash, fills the team, time and stadium labels, and then calls showResult. The not-played
 * subclass overrides showResult to show nothing. The Up button closes the screen.
 */
package com.rensavex.seriea.activities;

import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.view.MenuItem;
import android.widget.TextView;

import com.rensavex.seriea.R;
import com.rensavex.seriea.configs.JsonConfigs;
import com.rensavex.seriea.configs.UIConfigs;
import com.rensavex.seriea.objects.MatchObj;

public class MatchDetailActivity extends ActionBarActivity {

	// Set before this activity (or MatchDetailNotPlayedActivity) starts.
	public static MatchObj currentMatch;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_match_detail);
		// currentMatch must be non-null at this point. For example, home Roma and away Lazio give
		// the title "Roma – Lazio".
		getSupportActionBar().setTitle(
				currentMatch.getmHome() + " \u2013 " + currentMatch.getmAway());
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		setText(R.id.lbl_home, currentMatch.getmHome());
		setText(R.id.lbl_away, currentMatch.getmAway());
		setText(R.id.lbl_time, currentMatch.getmTime());
		setText(R.id.lbl_stadium, currentMatch.getmStadium());
		showResult();
	}

	/**
	 * The score and the status of a match that has started.
	 */
	protected void showResult() {
		setText(R.id.lbl_score, currentMatch.getmHomeScore() + " - "
				+ currentMatch.getmAwayScore());
		// The constant is compared first, so a null status matches neither branch and the status
		// label keeps the text from the layout.
		if (JsonConfigs.MATCH_STATUS_ACTIVE.equals(currentMatch.getmStatus())) {
			setText(R.id.lbl_status, UIConfigs.STRING_MATCH_LIVE);
		} else if (JsonConfigs.MATCH_STATUS_FINISHED.equals(currentMatch
				.getmStatus())) {
			setText(R.id.lbl_status, UIConfigs.STRING_MATCH_FINAL);
		}
	}

	private void setText(int id, String text) {
		((TextView) findViewById(id)).setText(text);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Up finishes this activity and returns to whichever screen started it, instead of
		// starting a new one.
		if (item.getItemId() == android.R.id.home) {
			finish();
		}
		return super.onOptionsItemSelected(item);
	}
}

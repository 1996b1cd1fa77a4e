package com.rensavex.seriea.activities;

/**
 * A match before kick-off: the teams, time and stadium, and no score.
 */
public class MatchDetailNotPlayedActivity extends MatchDetailActivity {

	@Override
	protected void showResult() {
	}
}

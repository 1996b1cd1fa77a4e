/*
 * Holds one scorer as four strings set by the constructor: id, player, goal count and club. The
 * goal count has to be parsed before any arithmetic.
 */
package com.rensavex.seriea.objects;

public class TopScorerObj {
	private String mId;
	private String mPlayer;
	private String mGoal;
	private String mClub;

	public TopScorerObj(String mId, String mPlayer, String mGoal, String mClub) {
		this.mId = mId;
		this.mPlayer = mPlayer;
		this.mGoal = mGoal;
		this.mClub = mClub;
	}

	public String getmId() {
		return mId;
	}

	public String getmPlayer() {
		return mPlayer;
	}

	public String getmGoal() {
		return mGoal;
	}

	public String getmClub() {
		return mClub;
	}
}

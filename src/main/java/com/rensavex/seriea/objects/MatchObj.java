/*
 * Holds a match's teams, stadium, time, status and scores as strings. There are two constructors:
 * the nine-argument one, which also sets id and round, and the eight-argument one, whose first
 * value goes into mMinute.
 */
package com.rensavex.seriea.objects;

public class MatchObj {
	private String mId;
	private String mMinute;
	private String mHome;
	private String mAway;
	private String mStadium;
	private String mTime;
	private String mStatus;
	private String mHomeScore;
	private String mAwayScore;
	private String mRound;

	public MatchObj(String mId, String mHome, String mAway, String mStadium,
			String mTime, String mStatus, String mHomeScore,
			String mAwayScore, String mRound) {
		// Delegates with a null minute and then sets id and round. So a match built this way never
		// has a minute, and one built through the other constructor never has an id or a round.
		this(null, mHome, mAway, mStadium, mTime, mStatus, mHomeScore,
				mAwayScore);
		this.mId = mId;
		this.mRound = mRound;
	}

	/**
	 * A match detail: the first value is the minute played.
	 */
	public MatchObj(String mMinute, String mHome, String mAway,
			String mStadium, String mTime, String mStatus, String mHomeScore,
			String mAwayScore) {
		this.mMinute = mMinute;
		this.mHome = mHome;
		this.mAway = mAway;
		this.mStadium = mStadium;
		this.mTime = mTime;
		this.mStatus = mStatus;
		this.mHomeScore = mHomeScore;
		this.mAwayScore = mAwayScore;
	}

	public String getmHome() {
		return mHome;
	}

	public String getmAway() {
		return mAway;
	}

	public String getmStadium() {
		return mStadium;
	}

	public String getmTime() {
		return mTime;
	}

	public String getmStatus() {
		return mStatus;
	}

	public String getmHomeScore() {
		return mHomeScore;
	}

	public String getmAwayScore() {
		return mAwayScore;
	}

	public String getmRound() {
		return mRound;
	}
}

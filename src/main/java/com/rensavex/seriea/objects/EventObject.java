/*
 * Holds one match event as eight strings. The constructor sets them once, there are no setters,
 * and getters read them back. Nothing is parsed, so the minute, type and scores stay in the text
 * form the constructor received.
 */
package com.rensavex.seriea.objects;

public class EventObject {
	private String mId;
	private String mMatchId;
	private String mPlayer;
	private String mClubId;
	private String mMinute;
	private String mScore;
	private String mType;
	private String mCurrentScore;

	/**
	 * All eight parameters are Strings, so two swapped arguments still compile.
	 */
	public EventObject(String mId, String mMatchId, String mPlayer,
			String mClubId, String mMinute, String mScore, String mType,
			String mCurrentScore) {
		this.mId = mId;
		this.mMatchId = mMatchId;
		this.mPlayer = mPlayer;
		this.mClubId = mClubId;
		this.mMinute = mMinute;
		this.mScore = mScore;
		this.mType = mType;
		this.mCurrentScore = mCurrentScore;
	}

	public String getmId() {
		return mId;
	}

	public String getmMatchId() {
		return mMatchId;
	}

	public String getmPlayer() {
		return mPlayer;
	}

	public String getmClubId() {
		return mClubId;
	}

	public String getmMinute() {
		return mMinute;
	}

	public String getmScore() {
		return mScore;
	}

	public String getmType() {
		return mType;
	}

	public String getmCurrentScore() {
		return mCurrentScore;
	}
}

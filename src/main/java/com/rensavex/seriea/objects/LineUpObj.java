/*
 * Holds one player in a match lineup as six strings, set by the constructor and only read
 * afterwards. The number and position stay as the text they were given.
 */
package com.rensavex.seriea.objects;

public class LineUpObj {
	private String mId;
	private String mMatchId;
	private String mClubId;
	private String mName;
	private String mNumber;
	private String mPosition;

	/**
	 * All six parameters are Strings, so the compiler cannot catch two swapped arguments.
	 */
	public LineUpObj(String mId, String mMatchId, String mClubId, String mName,
			String mNumber, String mPosition) {
		this.mId = mId;
		this.mMatchId = mMatchId;
		this.mClubId = mClubId;
		this.mName = mName;
		this.mNumber = mNumber;
		this.mPosition = mPosition;
	}

	public String getmId() {
		return mId;
	}

	public String getmMatchId() {
		return mMatchId;
	}

	public String getmClubId() {
		return mClubId;
	}

	public String getmName() {
		return mName;
	}

	public String getmNumber() {
		return mNumber;
	}

	public String getmPosition() {
		return mPosition;
	}
}

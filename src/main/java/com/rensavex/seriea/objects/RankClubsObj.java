/*
 * Stores one table row as nine strings given to the constructor and only read afterwards. mImage
 * is stored but has no getter.
 */
package com.rensavex.seriea.objects;

/**
 * A club's row in the table. The stats stay Strings, as the server sends them.
 */
public class RankClubsObj {
	private String mId;
	private String mImage;
	private String mNameClubs;
	private String mP;
	private String mW;
	private String mD;
	private String mL;
	private String mGD;
	private String mPTS;

	/**
	 * The nine parameters are all Strings in a fixed order: id, image, name, then mP, mW, mD, mL,
	 * mGD and mPTS. Arguments passed in another order still compile.
	 */
	public RankClubsObj(String mId, String mImage, String mNameClubs,
			String mP, String mW, String mD, String mL, String mGD, String mPTS) {
		this.mId = mId;
		this.mImage = mImage;
		this.mNameClubs = mNameClubs;
		this.mP = mP;
		this.mW = mW;
		this.mD = mD;
		this.mL = mL;
		this.mGD = mGD;
		this.mPTS = mPTS;
	}

	public String getmId() {
		return mId;
	}

	public String getmNameClubs() {
		return mNameClubs;
	}

	public String getmP() {
		return mP;
	}

	public String getmW() {
		return mW;
	}

	public String getmD() {
		return mD;
	}

	public String getmL() {
		return mL;
	}

	public String getmGD() {
		return mGD;
	}

	public String getmPTS() {
		return mPTS;
	}
}

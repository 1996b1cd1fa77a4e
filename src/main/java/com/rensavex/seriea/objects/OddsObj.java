/*
 * Holds one odds offer: a name, a url, and three values for home, draw and away. All are strings
 * given to the constructor and read back through getters.
 */
package com.rensavex.seriea.objects;

public class OddsObj {
	private String mName;
	private String mUrl;
	private String mHome;
	private String mDraw;
	private String mAway;

	public OddsObj(String mName, String mUrl, String mHome, String mDraw,
			String mAway) {
		this.mName = mName;
		this.mUrl = mUrl;
		this.mHome = mHome;
		this.mDraw = mDraw;
		this.mAway = mAway;
	}

	public String getmName() {
		return mName;
	}

	public String getmUrl() {
		return mUrl;
	}

	public String getmHome() {
		return mHome;
	}

	public String getmDraw() {
		return mDraw;
	}

	public String getmAway() {
		return mAway;
	}
}

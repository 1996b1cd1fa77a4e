package com.rensavex.seriea.objects;

/**
 * One cached answer: the request key (mApi) and the response stored for it.
 */
public class APIObj {
	private String mApi;
	private String mResult;

	public String getmApi() {
		return mApi;
	}

	public void setmApi(String mApi) {
		this.mApi = mApi;
	}

	public String getmResult() {
		return mResult;
	}

	public void setmResult(String mResult) {
		this.mResult = mResult;
	}
}

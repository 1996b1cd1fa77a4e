/*
 * Builds the name-value lists that AsyncHttpGet turns into query strings, one factory per API
 * call. Every factory goes through params, which pairs its arguments in order. Only the
 * notification parameters read stored state: the registration id kept by GcmManager.
 */
package com.rensavex.seriea.network;

import android.content.Context;

import com.rensavex.seriea.GcmManager;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

import java.util.ArrayList;
import java.util.List;

/**
 * The query parameters of the league API calls.
 */
public class ParameterFactory {
	public static final String PARAM_CLUB_ID = "clubId";
	public static final String PARAM_ROUND_ID = "roundId";
	public static final String PARAM_MATCH_ID = "matchId";
	public static final String PARAM_GCM_ID = "gcmId";
	public static final String PARAM_NOTIFICATION = "status";
	public static final String PARAM_CLUBS = "clubs";

	/**
	 * Arguments alternate name and value, and their order is kept: ("clubId", "5", "roundId", "3")
	 * gives clubId=5 and then roundId=3. The count must be even, because an odd count makes the
	 * last name read past the end of the array and throw ArrayIndexOutOfBoundsException.
	 */
	private static List<NameValuePair> params(String... namesAndValues) {
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		for (int i = 0; i < namesAndValues.length; i += 2) {
			params.add(new BasicNameValuePair(namesAndValues[i],
					namesAndValues[i + 1]));
		}
		return params;
	}

	public static List<NameValuePair> createClubIdParams(Context context,
			String clubId) {
		return params(PARAM_CLUB_ID, clubId);
	}

	public static List<NameValuePair> createRoundIdParams(Context context,
			String roundId) {
		return params(PARAM_ROUND_ID, roundId);
	}

	public static List<NameValuePair> createClubandRoundIdParams(
			Context context, String clubId, String roundId) {
		return params(PARAM_CLUB_ID, clubId, PARAM_ROUND_ID, roundId);
	}

	public static List<NameValuePair> createMatchIdParams(Context context,
			String matchId) {
		return params(PARAM_MATCH_ID, matchId);
	}

	public static List<NameValuePair> createOddsParams(Context context,
			String matchId) {
		// Builds the same list as createMatchIdParams.
		return params(PARAM_MATCH_ID, matchId);
	}

	public static List<NameValuePair> createGCMIdParams(Context context,
			String gcmId) {
		return params(PARAM_GCM_ID, gcmId);
	}

	/**
	 * This device's choice: whether it gets notifications, and for which clubs.
	 */
	public static List<NameValuePair> createNotificationParams(
			Context context, String getNotification, String clubsId) {
		// When no id has been stored, GcmManager gives an empty string, so gcmId is sent with an
		// empty value. The three pairs go out in this order: gcmId, status, clubs.
		return params(PARAM_GCM_ID, new GcmManager(context).getRegid(),
				PARAM_NOTIFICATION, getNotification, PARAM_CLUBS, clubsId);
	}
}

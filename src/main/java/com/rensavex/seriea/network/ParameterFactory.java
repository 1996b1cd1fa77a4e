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

	public static List<NameValuePair> createClubIdParams(Context context,
			String clubId) {
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair(PARAM_CLUB_ID, clubId));
		return params;
	}

	public static List<NameValuePair> createRoundIdParams(Context context,
			String roundId) {
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair(PARAM_ROUND_ID, roundId));
		return params;
	}

	public static List<NameValuePair> createClubandRoundIdParams(
			Context context, String clubId, String roundId) {
		List<NameValuePair> params = createClubIdParams(context, clubId);
		params.add(new BasicNameValuePair(PARAM_ROUND_ID, roundId));
		return params;
	}

	public static List<NameValuePair> createMatchIdParams(Context context,
			String matchId) {
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair(PARAM_MATCH_ID, matchId));
		return params;
	}

	public static List<NameValuePair> createOddsParams(Context context,
			String matchId) {
		return createMatchIdParams(context, matchId);
	}

	public static List<NameValuePair> createGCMIdParams(Context context,
			String gcmId) {
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair(PARAM_GCM_ID, gcmId));
		return params;
	}

	/**
	 * This device's choice: whether it gets notifications, and for which clubs.
	 */
	public static List<NameValuePair> createNotificationParams(
			Context context, String getNotification, String clubsId) {
		List<NameValuePair> params = createGCMIdParams(context,
				new GcmManager(context).getRegid());
		params.add(new BasicNameValuePair(PARAM_NOTIFICATION, getNotification));
		params.add(new BasicNameValuePair(PARAM_CLUBS, clubsId));
		return params;
	}
}

/*
 * Turns JSON response text into domain objects, with one parser per kind of record and one that
 * builds a single match. Each parser accepts the text only when its top-level "status" string
 * equals "success" ignoring case. It then reads each element of the "data" array, or the single
 * "data" object for match detail, through getString, so every listed key must be present. Any
 * JSONException is printed and swallowed, and the caller gets whatever was built before the
 * failure: an empty list, a partial list, or null for match detail. Five of the list parsers also
 * keep their result in a static field.
 */
package com.rensavex.seriea.json.utils;

import com.rensavex.seriea.objects.EventObject;
import com.rensavex.seriea.objects.LineUpObj;
import com.rensavex.seriea.objects.MatchObj;
import com.rensavex.seriea.objects.OddsObj;
import com.rensavex.seriea.objects.RankClubsObj;
import com.rensavex.seriea.objects.TopScorerObj;
import com.rensavex.seriea.utilities.DateTimeUtility;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ParserUtils {
	/**
	 * Each field holds the list most recently returned by its parser. Every call assigns a new
	 * list, so a list kept by an earlier caller is not cleared by a later parse.
	 */
	private static ArrayList<RankClubsObj> mArrRankClubs;
	private static ArrayList<MatchObj> mArrSchedule;
	private static ArrayList<TopScorerObj> mArrTopScorer;
	private static ArrayList<EventObject> mArrEvent;
	private static ArrayList<LineUpObj> mArrLineUp;

	public static ArrayList<RankClubsObj> parserRankClubs(String json) {
		// A fresh list is made before parsing, so a failed or non-success response returns an
		// empty list, not the previous result.
		mArrRankClubs = new ArrayList<>();
		JSONObject obj;
		try {
			JSONObject jsonObj = new JSONObject(json);
			// A missing "status" key throws inside getString and lands in the catch, which gives
			// the same empty result as a non-success status.
			if (jsonObj.getString("status").equalsIgnoreCase("success")) {
				JSONArray arrObj = jsonObj.getJSONArray("data");
				for (int i = 0; i < arrObj.length(); i++) {
					obj = arrObj.getJSONObject(i);
					RankClubsObj rankObj = new RankClubsObj(
							obj.getString("id"), obj.getString("image"),
							obj.getString("name"), obj.getString("played"),
							obj.getString("win"), obj.getString("draw"),
							obj.getString("lose"), obj.getString("gDiff"),
							obj.getString("point"));
					// Elements are added one at a time. If the second of three entries lacks
					// "point", the returned list holds only the first.
					mArrRankClubs.add(rankObj);
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return mArrRankClubs;
	}

	public static ArrayList<MatchObj> parserSchedule(String json) {
		mArrSchedule = new ArrayList<>();
		JSONObject obj;
		try {
			JSONObject jsonObj = new JSONObject(json);
			if (jsonObj.getString("status").equalsIgnoreCase("success")) {
				JSONArray arrObj = jsonObj.getJSONArray("data");
				for (int i = 0; i < arrObj.length(); i++) {
					obj = arrObj.getJSONObject(i);
					// Here the "time" value goes through DateTimeUtility with the "yyyy-MM-dd
					// HH:mm" pattern before it reaches the nine-argument MatchObj constructor.
					MatchObj matchObj = new MatchObj(obj.getString("id"),
							obj.getString("home"), obj.getString("away"),
							obj.getString("stadium"), DateTimeUtility
									.convertTimeStampToDate(
											obj.getString("time"),
											"yyyy-MM-dd HH:mm"), obj.getString("status"), obj.getString("homeScore"),
							obj.getString("awayScore"), obj.getString("round"));
					mArrSchedule.add(matchObj);
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return mArrSchedule;
	}

	public static ArrayList<TopScorerObj> parserTopScorer(String json) {
		mArrTopScorer = new ArrayList<>();
		JSONObject obj;
		try {
			JSONObject jsonObj = new JSONObject(json);
			if (jsonObj.getString("status").equalsIgnoreCase("success")) {
				JSONArray arrObj = jsonObj.getJSONArray("data");
				for (int i = 0; i < arrObj.length(); i++) {
					obj = arrObj.getJSONObject(i);
					TopScorerObj topObj = new TopScorerObj(obj.getString("id"),
							obj.getString("player"), obj.getString("goal"),
							obj.getString("club"));
					mArrTopScorer.add(topObj);
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return mArrTopScorer;
	}

	public static ArrayList<EventObject> parserEvents(String json) {
		mArrEvent = new ArrayList<>();
		JSONObject obj;
		try {
			JSONObject jsonObj = new JSONObject(json);
			if (jsonObj.getString("status").equalsIgnoreCase("success")) {
				JSONArray arrObj = jsonObj.getJSONArray("data");
				for (int i = 0; i < arrObj.length(); i++) {
					obj = arrObj.getJSONObject(i);
					// Every key read here, including "currentScore", must exist on each element,
					// or the loop stops at that element.
					EventObject eventObj = new EventObject(obj.getString("id"),
							obj.getString("matchId"), obj.getString("player"),
							obj.getString("clubId"), obj.getString("minute"),
							obj.getString("score"), obj.getString("type"), obj.getString("currentScore"));
					mArrEvent.add(eventObj);
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return mArrEvent;
	}
	
	public static ArrayList<LineUpObj> parserLineUps(String json) {
		mArrLineUp = new ArrayList<>();
		JSONObject obj;
		try {
			JSONObject jsonObj = new JSONObject(json);
			if (jsonObj.getString("status").equalsIgnoreCase("success")) {
				JSONArray arrObj = jsonObj.getJSONArray("data");
				for (int i = 0; i < arrObj.length(); i++) {
					obj = arrObj.getJSONObject(i);
					LineUpObj luObj = new LineUpObj(obj.getString("id"),
							obj.getString("matchId"), obj.getString("clubId"),
							obj.getString("name"), obj.getString("number"),
							obj.getString("position"));
					mArrLineUp.add(luObj);
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return mArrLineUp;
	}
	
	public static MatchObj parserMatchDetail(String json) {
		// Stays null unless the status is success and all eight keys of the "data" object are
		// read, so callers must check for null.
		MatchObj matchObj = null;
		JSONObject obj;
		try {
			JSONObject jsonObj = new JSONObject(json);
			if (jsonObj.getString("status").equalsIgnoreCase("success")) {
				obj = jsonObj.getJSONObject("data");
				// Uses the eight-argument MatchObj constructor, with "minute" first and the raw
				// "time" string rather than the converted date used for schedules.
				matchObj = new MatchObj(obj.getString("minute"),
						obj.getString("home"), obj.getString("away"),
						obj.getString("stadium"), obj.getString("time"),
						obj.getString("status"), obj.getString("homeScore"),
						obj.getString("awayScore"));
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return matchObj;
	}
	
	public static ArrayList<OddsObj> parserOddss(String json) {
		// Unlike the other list parsers, the result lives only in this local list and is not kept
		// in a static field.
		ArrayList<OddsObj> arrOdds = new ArrayList<>();
		JSONObject obj;
		try {
			JSONObject jsonObj = new JSONObject(json);
			if (jsonObj.getString("status").equalsIgnoreCase("success")) {
				JSONArray arrObj = jsonObj.getJSONArray("data");
				for (int i = 0; i < arrObj.length(); i++) {
					obj = arrObj.getJSONObject(i);
					OddsObj odds = new OddsObj(obj.getString("name"),
							obj.getString("url"), obj.getString("home"),
							obj.getString("draw"), obj.getString("away"));
					arrOdds.add(odds);
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return arrOdds;
	}

}

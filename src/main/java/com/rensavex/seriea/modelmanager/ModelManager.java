/*
 * Sends HTTP requests to the league server through AsyncHttpGet and keeps a record of responses
 * through DatabaseUtility. Each of the nine methods that take a listener follows the same order.
 * It builds a key from the endpoint address plus any ids, and inserts an APIObj with that key if
 * checkExistsApi does not find it. It then starts the request, and in the callback hands a
 * non-null response to the listener before storing it under the same key; a null response goes to
 * onError instead. Ids reach the server in ParameterFactory parameters, not in the requested
 * address. Two other methods only send data and log the reply.
 */
package com.rensavex.seriea.modelmanager;

import android.content.Context;
import android.util.Log;

import com.rensavex.seriea.database.DatabaseUtility;
import com.rensavex.seriea.network.AsyncHttpGet;
import com.rensavex.seriea.network.AsyncHttpResponseProcess;
import com.rensavex.seriea.network.ParameterFactory;
import com.rensavex.seriea.objects.APIObj;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

public class ModelManager {
	private static String TAG = "ModelManager";
	/**
	 * The last round, club and match ids passed in, shared by all calls. They are written before
	 * each key check, but the response callbacks rebuild their keys from the final parameters
	 * instead.
	 */
	private static String mRoundId = "";
	private static String mClubId = "";
	private static String mMatchId = "";

	/**
	 * Get all clubs in league
	 * */
	public static void getClubs(final Context context, boolean isProgess,
			final ModelManagerListener listener) {
		// A new DatabaseUtility instance is used for the existence check, while insertApi and
		// updateResuft_Api are called statically.
		DatabaseUtility uti = new DatabaseUtility();
		// The key for this endpoint is its address alone because the request carries no id. When
		// the key is already recorded, nothing is inserted and a message is only logged.
		if (uti.checkExistsApi(context, "http://203.0.113.10/league-ita/league/index.php/api/showClubList")) {
			Log.e("", "DATAdata da co du lieu");
		} else {
			APIObj apiInfo = new APIObj();
			Log.e("", "DATA chua co du lieu");
			apiInfo.setmApi("http://203.0.113.10/league-ita/league/index.php/api/showClubList");
			// The insert result only decides which message is logged; the request below is sent
			// either way.
			if (DatabaseUtility.insertApi(context, apiInfo)) {
				Log.e("", "INSERT thanh cong");
			} else {
				Log.e("", "INSERT khong  thanh cong");
			}
		}

		// The request carries an empty parameter list, and the boolean is passed through unchanged
		// to AsyncHttpGet.
		AsyncHttpGet post = new AsyncHttpGet(context,
				new AsyncHttpResponseProcess() {

					@Override
					public void processIfResponseSuccess(String response) {
						if (response != null) {
							// The listener receives the raw response string before it is stored,
							// so it has the data even when the update fails.
							listener.onSuccess(response);
							// updateResuft_Api gets the response together with the same key that
							// was checked or inserted above, which pairs the stored text with this
							// endpoint.
							if (DatabaseUtility.updateResuft_Api(context,
									response, "http://203.0.113.10/league-ita/league/index.php/api/showClubList")) {
								Log.e("UPDATE", "update update thanh cong");
							} else {
								Log.e("UPDATE", "update update khong thanh cong");
							}
							Log.e("RESPONSE", "response " + response);

						} else {
							// A null response reaches onError, and nothing is written to the
							// database.
							listener.onError();
						}
					}
				}, new ArrayList<NameValuePair>(), isProgess);
		post.execute("http://203.0.113.10/league-ita/league/index.php/api/showClubList");
	}

	/**
	 * Get top scores
	 * */
	public static void getTopScorer(final Context context, boolean isProgess,
			final ModelManagerListener listener) {
		DatabaseUtility uti = new DatabaseUtility();
		// Same flow as the club list, keyed by the top-scorer address with no id and sent with an
		// empty parameter list.
		if (uti.checkExistsApi(context, "http://203.0.113.10/league-ita/league/index.php/api/showTopScores")) {
			Log.e("", "DATAdata da co du lieu");
		} else {
			APIObj apiInfo = new APIObj();
			Log.e("", "DATA chua co du lieu");
			apiInfo.setmApi("http://203.0.113.10/league-ita/league/index.php/api/showTopScores");
			if (DatabaseUtility.insertApi(context, apiInfo)) {
				Log.e("", "INSERT thanh cong");
			} else {
				Log.e("", "INSERT khong  thanh cong");
			}
		}
		AsyncHttpGet post = new AsyncHttpGet(context,
				new AsyncHttpResponseProcess() {

					@Override
					public void processIfResponseSuccess(String response) {
						if (response != null) {
							listener.onSuccess(response);
							if (DatabaseUtility.updateResuft_Api(context,
									response, "http://203.0.113.10/league-ita/league/index.php/api/showTopScores")) {
								Log.e("UPDATE", "update update thanh cong");
							} else {
								Log.e("UPDATE", "update update khong thanh cong");
							}
							Log.e("RESPONSE", "response " + response);
						} else {
							listener.onError();
						}
					}
				}, new ArrayList<NameValuePair>(), isProgess);
		post.execute("http://203.0.113.10/league-ita/league/index.php/api/showTopScores");
	}

	/**
	 * Get all match of a club
	 * */
	public static void getMatchesByClub(final Context context, final String clubId,
			boolean isProgess, final ModelManagerListener listener) {
		// The club id is appended directly to the endpoint address to form the key. Club 7 is
		// stored under the club-match address followed by 7, with no separator.
		mClubId = clubId;
		DatabaseUtility uti = new DatabaseUtility();
		if (uti.checkExistsApi(context, "http://203.0.113.10/league-ita/league/index.php/api/showMatchListByClub"
				+ mClubId)) {
			Log.e("", "DATAdata da co du lieu");
		} else {
			// A club id not yet seen triggers an insert of a new APIObj carrying that club's own
			// key.
			APIObj apiInfo = new APIObj();
			Log.e("", "DATA chua co du lieu");
			apiInfo.setmApi("http://203.0.113.10/league-ita/league/index.php/api/showMatchListByClub" + mClubId);
			if (DatabaseUtility.insertApi(context, apiInfo)) {
				Log.e("", "INSERT thanh cong");
			} else {
				Log.e("", "INSERT khong  thanh cong");
			}
		}
		// The club id reaches the server through these parameters; the address passed to execute
		// below carries no id.
		List<NameValuePair> params = ParameterFactory
				.createClubIdParams(context, clubId);
		AsyncHttpGet post = new AsyncHttpGet(context,
				new AsyncHttpResponseProcess() {

					@Override
					public void processIfResponseSuccess(String response) {
						if (response != null) {
							listener.onSuccess(response);
							// The key is rebuilt from the final clubId parameter, so it matches
							// the key checked above for this call even if another call has since
							// changed mClubId.
							if (DatabaseUtility.updateResuft_Api(context,
									response, "http://203.0.113.10/league-ita/league/index.php/api/showMatchListByClub"
											+ clubId)) {
								Log.e("UPDATE", "update update thanh cong");
							} else {
								Log.e("UPDATE", "update update khong thanh cong");
							}
							Log.e("RESPONSE", "response " + response);
						} else {
							listener.onError();
						}
					}
				}, params, isProgess);
		// The bare endpoint address is requested; the club id suffix exists only in the key.
		post.execute("http://203.0.113.10/league-ita/league/index.php/api/showMatchListByClub");
	}

	/**
	 * Get all matchs of a round
	 * */
	public static void getMatchesByRound(final Context context, final String roundId,
			boolean isProgess, final ModelManagerListener listener) {
		// Parameters are built before the shared field is set; the order does not matter because
		// both use the roundId argument.
		List<NameValuePair> params = ParameterFactory
				.createRoundIdParams(context, roundId);
		mRoundId = roundId;
		DatabaseUtility uti = new DatabaseUtility();
		// The key is the round-match address followed by the round id, so round 12 gives that
		// address plus 12.
		if (uti.checkExistsApi(context, "http://203.0.113.10/league-ita/league/index.php/api/showMatchListByRound"
				+ mRoundId)) {
			Log.e("", "DATAdata da co du lieu");
		} else {
			APIObj apiInfo = new APIObj();
			Log.e("", "DATA chua co du lieu");
			apiInfo.setmApi("http://203.0.113.10/league-ita/league/index.php/api/showMatchListByRound" + mRoundId);
			if (DatabaseUtility.insertApi(context, apiInfo)) {
				Log.e("", "INSERT thanh cong");
			} else {
				Log.e("", "INSERT khong  thanh cong");
			}
		}
		AsyncHttpGet post = new AsyncHttpGet(context,
				new AsyncHttpResponseProcess() {

					@Override
					public void processIfResponseSuccess(String response) {
						if (response != null) {
							listener.onSuccess(response);
							if (DatabaseUtility.updateResuft_Api(context,
									response,
									"http://203.0.113.10/league-ita/league/index.php/api/showMatchListByRound"
											+ roundId)) {
								Log.e("UPDATE", "update update thanh cong");
							} else {
								Log.e("UPDATE", "update update khong thanh cong");
							}
							Log.e("RESPONSE", "response " + response);
						} else {
							listener.onError();
						}
					}
				}, params, isProgess);
		post.execute("http://203.0.113.10/league-ita/league/index.php/api/showMatchListByRound");
	}

	/**
	 * Get all match of a club in a round
	 * */
	public static void getMatchesByClubAndRound(final Context context,
			final String clubId, final String roundId, boolean isProgess,
			final ModelManagerListener listener) {
		List<NameValuePair> params = ParameterFactory
				.createClubandRoundIdParams(context, clubId, roundId);
		mClubId = clubId;
		mRoundId = roundId;
		DatabaseUtility uti = new DatabaseUtility();
		// The two ids are joined with an underscore, so club 7 in round 12 gives the address
		// followed by 7_12. The club-only and round-only keys use other addresses.
		if (uti.checkExistsApi(context,
				"http://203.0.113.10/league-ita/league/index.php/api/showMatchListByClubAndRound" + mClubId
						+ "_" + mRoundId)) {
			Log.e("", "DATAdata da co du lieu");
		} else {
			APIObj apiInfo = new APIObj();
			Log.e("", "DATA chua co du lieu");
			apiInfo.setmApi("http://203.0.113.10/league-ita/league/index.php/api/showMatchListByClubAndRound"
					+ mClubId + "_" + mRoundId);
			if (DatabaseUtility.insertApi(context, apiInfo)) {
				// On a successful insert, the stored key itself is logged instead of a fixed
				// message.
				Log.e("", apiInfo.getmApi());
			} else {
				Log.e("", "INSERT khong  thanh cong");
			}
		}
		AsyncHttpGet post = new AsyncHttpGet(context,
				new AsyncHttpResponseProcess() {

					@Override
					public void processIfResponseSuccess(String response) {
						if (response != null) {
							listener.onSuccess(response);
							if (DatabaseUtility.updateResuft_Api(context,
									response,
									"http://203.0.113.10/league-ita/league/index.php/api/showMatchListByClubAndRound"
											+ clubId + "_" + roundId)) {
								Log.e("UPDATE", "update update thanh cong");
							} else {
								Log.e("UPDATE", "update update khong thanh cong");
							}
							Log.e("RESPONSE", "response " + response);
						} else {
							listener.onError();
						}
					}
				}, params, isProgess);
		post.execute("http://203.0.113.10/league-ita/league/index.php/api/showMatchListByClubAndRound");
	}

	/**
	 * Get details of a match
	 * */
	public static void getMatchById(final Context context, final String matchId,
			boolean isProgress, final ModelManagerListener listener) {
		List<NameValuePair> params = ParameterFactory
				.createMatchIdParams(context, matchId);
		mMatchId = matchId;
		DatabaseUtility uti = new DatabaseUtility();
		// Match detail, events, line-ups and odds each use their own address as the key prefix, so
		// the same match id produces four separate entries.
		if (uti.checkExistsApi(context, "http://203.0.113.10/league-ita/league/index.php/api/showMatchDetail"
				+ mMatchId)) {
			Log.e("", "DATAdata da co du lieu");
		} else {
			APIObj apiInfo = new APIObj();
			Log.e("", "DATA chua co du lieu");
			apiInfo.setmApi("http://203.0.113.10/league-ita/league/index.php/api/showMatchDetail" + mMatchId);
			if (DatabaseUtility.insertApi(context, apiInfo)) {
				Log.e("", apiInfo.getmApi());
			} else {
				Log.e("", "INSERT khong  thanh cong");
			}
		}
		AsyncHttpGet post = new AsyncHttpGet(context,
				new AsyncHttpResponseProcess() {

					@Override
					public void processIfResponseSuccess(String response) {
						if (response != null) {
							listener.onSuccess(response);
							if (DatabaseUtility.updateResuft_Api(context,
									response, "http://203.0.113.10/league-ita/league/index.php/api/showMatchDetail"
											+ matchId)) {
								Log.e("UPDATE", "update update thanh cong");
							} else {
								Log.e("UPDATE", "update update khong thanh cong");
							}
							Log.e("RESPONSE", "response " + response);
						} else {
							listener.onError();
						}
					}
				}, params, isProgress);
		post.execute("http://203.0.113.10/league-ita/league/index.php/api/showMatchDetail");
	}

	/**
	 * Get all events of a match
	 * */
	public static void getEventsByMatch(final Context context, final String matchId,
			boolean isProgess, final ModelManagerListener listener) {
		List<NameValuePair> params = ParameterFactory
				.createMatchIdParams(context, matchId);
		mMatchId = matchId;
		DatabaseUtility uti = new DatabaseUtility();
		// Keyed by the events address plus the match id; the request uses the same match-id
		// parameters as match detail.
		if (uti.checkExistsApi(context, "http://203.0.113.10/league-ita/league/index.php/api/showEvents" + mMatchId)) {
			Log.e("", "DATAdata da co du lieu");
		} else {
			APIObj apiInfo = new APIObj();
			Log.e("", "DATA chua co du lieu");
			apiInfo.setmApi("http://203.0.113.10/league-ita/league/index.php/api/showEvents" + mMatchId);
			if (DatabaseUtility.insertApi(context, apiInfo)) {
				Log.e("", apiInfo.getmApi());
			} else {
				Log.e("", "INSERT khong  thanh cong");
			}
		}
		AsyncHttpGet post = new AsyncHttpGet(context,
				new AsyncHttpResponseProcess() {

					@Override
					public void processIfResponseSuccess(String response) {
						if (response != null) {
							listener.onSuccess(response);
							if (DatabaseUtility.updateResuft_Api(context,
									response, "http://203.0.113.10/league-ita/league/index.php/api/showEvents"
											+ matchId)) {
								Log.e("UPDATE", "update update thanh cong");
							} else {
								Log.e("UPDATE", "update update khong thanh cong");
							}
							Log.e("RESPONSE", "response " + response);
						} else {
							listener.onError();
						}
					}
				}, params, isProgess);
		post.execute("http://203.0.113.10/league-ita/league/index.php/api/showEvents");
	}

	/**
	 * Get line up of a match
	 * */
	public static void getLineUpsByMatch(final Context context, final String matchId,
			boolean isProgess, final ModelManagerListener listener) {
		List<NameValuePair> params = ParameterFactory
				.createMatchIdParams(context, matchId);
		mMatchId = matchId;
		DatabaseUtility uti = new DatabaseUtility();
		// Keyed by the line-up address plus the match id, with match-id parameters built the same
		// way as for events.
		if (uti.checkExistsApi(context, "http://203.0.113.10/league-ita/league/index.php/api/showLineup" + mMatchId)) {
			Log.e("", "DATAdata da co du lieu");
		} else {
			APIObj apiInfo = new APIObj();
			Log.e("", "DATA chua co du lieu");
			apiInfo.setmApi("http://203.0.113.10/league-ita/league/index.php/api/showLineup" + mMatchId);
			if (DatabaseUtility.insertApi(context, apiInfo)) {
				Log.e("", apiInfo.getmApi());
			} else {
				Log.e("", "INSERT khong  thanh cong");
			}
		}
		AsyncHttpGet post = new AsyncHttpGet(context,
				new AsyncHttpResponseProcess() {

					@Override
					public void processIfResponseSuccess(String response) {
						if (response != null) {
							listener.onSuccess(response);
							if (DatabaseUtility.updateResuft_Api(context,
									response, "http://203.0.113.10/league-ita/league/index.php/api/showLineup"
											+ matchId)) {
								Log.e("UPDATE", "update update thanh cong");
							} else {
								Log.e("UPDATE", "update update khong thanh cong");
							}
							Log.e("RESPONSE", "response " + response);
						} else {
							listener.onError();
						}
					}
				}, params, isProgess);
		post.execute("http://203.0.113.10/league-ita/league/index.php/api/showLineup");
	}

	/**
	 * Sends a registration id with the boolean set to false and with no listener or stored entry.
	 */
	public static void postRegistratrionId(final Context context,
			String registrationId) {
		String url = "http://203.0.113.10/league-ita/league/index.php/api/deviceRegister";
		List<NameValuePair> params = ParameterFactory
				.createGCMIdParams(context, registrationId);
		// The callback only logs the response, and does so even when it is null.
		AsyncHttpGet post = new AsyncHttpGet(context,
				new AsyncHttpResponseProcess() {

					@Override
					public void processIfResponseSuccess(String response) {
						Log.e("Response GCM ID", "response " + response);
					}
				}, params, false);
		post.execute(url);
	}
	
	/**
	 * Sends the notification setting and club ids built by ParameterFactory, passing false for the
	 * boolean. As with device registration, the reply is only logged, and nothing is stored or
	 * reported to a caller.
	 */
	public static void registerNotification(final Context context , String getNotification, String clubsId){
		String url = "http://203.0.113.10/league-ita/league/index.php/api/notificationStatus";
		List<NameValuePair> params = ParameterFactory.createNotificationParams(context, getNotification, clubsId);
		AsyncHttpGet post = new AsyncHttpGet(context, new AsyncHttpResponseProcess() {
			
			@Override
			public void processIfResponseSuccess(String response) {
				Log.e("Get Notification", "response " + response);
				
			}
		}, params , false);
		post.execute(url);
	}
	
	/**
	 * Get odds of a match
	 * **/
		public static void getOddsByMatch(final Context context, final String matchId, boolean isProgess,final ModelManagerListener listener){
			// Odds use createOddsParams rather than the match-id parameters used for detail,
			// events and line-ups, but the key is still the odds address plus the match id.
			mMatchId = matchId;
			DatabaseUtility uti = new DatabaseUtility();
			if (uti.checkExistsApi(context, "http://203.0.113.10/league-ita/league/index.php/api/getOdds" + mMatchId)) {
				Log.e("", "DATAdata da co du lieu");
			} else {
				APIObj apiInfo = new APIObj();
				Log.e("", "DATA chua co du lieu");
				apiInfo.setmApi("http://203.0.113.10/league-ita/league/index.php/api/getOdds"
						+ mMatchId);
				if (DatabaseUtility.insertApi(context, apiInfo)) {
					Log.e("", "INSERT thanh cong");
				} else {
					Log.e("", "INSERT khong  thanh cong");
				}
			}
			List<NameValuePair> params = ParameterFactory.createOddsParams(context, matchId);
			AsyncHttpGet post = new AsyncHttpGet(context, new AsyncHttpResponseProcess() {
				
				@Override
				public void processIfResponseSuccess(String response) {
					// As in the other methods, onSuccess runs before the response is stored under
					// the odds key, and a null response goes to onError with no write.
					if (response != null) {
						listener.onSuccess(response);
						if (DatabaseUtility.updateResuft_Api(
								context,
								response,
								"http://203.0.113.10/league-ita/league/index.php/api/getOdds"
										+ matchId)) {
							Log.e("UPDATE", "update update thanh cong");
						} else {
							Log.e("UPDATE", "update update khong thanh cong");
						}
						Log.e("RESPONSE", "response " + response);

					} else {
						listener.onError();
					}
				}
			}, params, isProgess);
			post.execute("http://203.0.113.10/league-ita/league/index.php/api/getOdds");
	}

}

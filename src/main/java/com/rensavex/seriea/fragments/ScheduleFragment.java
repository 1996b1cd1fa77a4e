/*
 * Shows the league schedule as a list of matches filtered by a club spinner and a round spinner,
 * and opens a match detail screen when a row is tapped. Spinner selections update mClubId and
 * mRoundId and then choose one of three loaders: by round, by club, or by both. Each loader
 * fetches through ModelManager when the network is available, or otherwise reads a stored response
 * through DatabaseUtility. Every loader parses its reply into the shared GlobalValue.arrSchedule
 * and rebuilds the list adapter from it, and the tap handler reads the same list by position.
 * checkMatchTime compares the tapped match's time with the current time to pick which detail
 * activity starts.
 */
package com.rensavex.seriea.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.Toast;

import com.rensavex.seriea.R;
import com.rensavex.seriea.activities.MatchDetailActivity;
import com.rensavex.seriea.activities.MatchDetailNotPlayedActivity;
import com.rensavex.seriea.adapters.ScheduleMatchsAdapter;
import com.rensavex.seriea.adapters.SpinnerAdapter;
import com.rensavex.seriea.configs.GlobalValue;
import com.rensavex.seriea.configs.UIConfigs;
import com.rensavex.seriea.database.DatabaseUtility;
import com.rensavex.seriea.json.utils.ParserUtils;
import com.rensavex.seriea.modelmanager.ModelManager;
import com.rensavex.seriea.modelmanager.ModelManagerListener;
import com.rensavex.seriea.network.NetworkUtility;
import com.rensavex.seriea.objects.APIObj;
import com.rensavex.seriea.objects.MatchObj;
import com.rensavex.seriea.utilities.DateTimeUtility;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.concurrent.TimeUnit;

/**
 * Fields below outlive the view, so spinner positions stored in them are reapplied when
 * onCreateView builds a new view.
 */
public class ScheduleFragment extends Fragment {

	private final static String TAG = "ScheduleFragment";
	private View view;
	private ListView mLvMatchs;
	private Spinner mSpinTeams;
	private Spinner mSpinDuration;

	/**
	 * These ids are sent with requests. The club spinner's "All" entry sets "0", and the round id
	 * is the round spinner position as text, so "All" rounds is also "0".
	 */
	private String mClubId = "0";
	private String mRoundId = "0";
	/**
	 * -1 means the current round is not known yet. It is learned from the first round-"0" reply
	 * and is reset by refresh.
	 */
	private int mCurrentRound = -1;
	/**
	 * Last spinner positions, -1 until a first selection. Refresh uses them to pick a loader, and
	 * initTeams and initDurations reselect them.
	 */
	private int mLastSelectedRound = -1;
	private int mLastSelectedClub = -1;

	private ScheduleMatchsAdapter mMatchsAdapter;
	private SpinnerAdapter mSpinAdapter;
	/**
	 * Static so that the static checkMatchTime can read the tapped match; it must be set before
	 * that method runs.
	 */
	public static MatchObj mMatchObj;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Without this call the menu callbacks below are not invoked for this fragment.
		setHasOptionsMenu(true);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);

		view = inflater.inflate(R.layout.fragment_schedule, container, false);

		// Listeners are attached in initcontrols before the spinners get adapters, so the
		// selection events that follow setting an adapter reach them and trigger the first load.
		initcontrols();

		initTeams();

		initDurations();

		return view;
	}

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		super.onCreateOptionsMenu(menu, inflater);
		// Clearing first drops items already in the menu, so only the refresh action is shown.
		menu.clear();

		inflater.inflate(R.menu.menu_refresh, menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Handle item selection
		switch (item.getItemId()) {
		case R.id.action_refresh:

			// Resetting makes a by-round load ask for round "0" again and learn the current round
			// from the reply.
			mCurrentRound = -1;

			// Club position 0 is "All". A value of -1, meaning no club has been selected yet,
			// falls to the else branch.
			if (mLastSelectedClub == 0) {
				initMatchesByRound();

			} else {

				if (mLastSelectedRound == 0) {
					initMatchesByClub();

				} else {
					initMatchesByClubnRound();

				}
			}

			break;

		default:
			break;
		}

		return super.onOptionsItemSelected(item);
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	private void initcontrols() {
		mLvMatchs = (ListView) view.findViewById(R.id.lv_matchs);
		mSpinTeams = (Spinner) view.findViewById(R.id.spin_teams);
		mSpinDuration = (Spinner) view.findViewById(R.id.spin_duration);

		mSpinTeams.setOnItemSelectedListener(onSpinClubItemSelected);
		mSpinDuration.setOnItemSelectedListener(onSpinRoundItemSelected);

		mLvMatchs.setOnItemClickListener(onListItemClick);

	}


	/**
	 * Fills the club spinner with "All" plus one name per club. The club list is fetched once and
	 * then reused from GlobalValue.arrRankClubs.
	 */
	private void initTeams() {

		Log.e(TAG, "initTeam() is called");

		final ArrayList<String> arrTeams = new ArrayList<String>();

		arrTeams.add("All");

		if (GlobalValue.arrRankClubs == null) {

			// On first use the request is asynchronous, so the spinner has no adapter until
			// onSuccess runs; onError leaves it empty.
			ModelManager.getClubs(getActivity(), true,
					new ModelManagerListener() {

						@Override
						public void onSuccess(Object object) {
							String json = (String) object;

							GlobalValue.arrRankClubs = ParserUtils
									.parserRankClubs(json);

							for (int i = 0; i < GlobalValue.arrRankClubs.size(); i++) {

								String clubName = GlobalValue.arrRankClubs
										.get(i).getmNameClubs();

								// Known club ids get a fixed short name, and clubs with other ids
								// keep the name from the feed. These strings must match the ones
								// onSpinClubItemSelected compares against, or selecting that club
								// will not change mClubId.
								if (GlobalValue.arrRankClubs.get(i).getmId()
										.equals(UIConfigs.ID_TEAM_ATALANTA)) {
									clubName = "Atalanta";
								} else if (GlobalValue.arrRankClubs.get(i)
										.getmId().equals(UIConfigs.ID_TEAM_CAGLIARI)) {
									clubName = "Cagliari";
								} else if (GlobalValue.arrRankClubs.get(i)
										.getmId().equals(UIConfigs.ID_TEAM_CESENA)) {
									clubName = "Cesena";
								} else if (GlobalValue.arrRankClubs.get(i)
										.getmId().equals(UIConfigs.ID_TEAM_CHIEVOVERONA)) {
									clubName = "Chievoverona";
								} else if (GlobalValue.arrRankClubs.get(i)
										.getmId().equals(UIConfigs.ID_TEAM_EMPOLI)) {
									clubName = "Empoli";
								} else if (GlobalValue.arrRankClubs.get(i)
										.getmId().equals(UIConfigs.ID_TEAM_FIORENTINA)) {
									clubName = "Fiorentina";
								} else if (GlobalValue.arrRankClubs.get(i)
										.getmId().equals(UIConfigs.ID_TEAM_GENOA)) {
									clubName = "Genoa";
								} else if (GlobalValue.arrRankClubs.get(i)
										.getmId().equals(UIConfigs.ID_TEAM_HELLAS_VERONA)) {
									clubName = "Hellas Verona";
								} else if (GlobalValue.arrRankClubs.get(i)
										.getmId().equals(UIConfigs.ID_TEAM_INTER)) {
									clubName = "Inter";
								} else if (GlobalValue.arrRankClubs.get(i)
										.getmId().equals(UIConfigs.ID_TEAM_JUVENTUS)) {
									clubName = "Juventus";
								} else if (GlobalValue.arrRankClubs.get(i)
										.getmId().equals(UIConfigs.ID_TEAM_LAZIO)) {
									clubName = "Lazio";
								} else if (GlobalValue.arrRankClubs.get(i)
										.getmId().equals(UIConfigs.ID_TEAM_MILAN)) {
									clubName = "Milan";
								} else if (GlobalValue.arrRankClubs.get(i)
										.getmId().equals(UIConfigs.ID_TEAM_NAPOLI)) {
									clubName = "Napoli";
								} else if (GlobalValue.arrRankClubs.get(i)
										.getmId().equals(UIConfigs.ID_TEAM_PALERMO)) {
									clubName = "Palermo";
								} else if (GlobalValue.arrRankClubs.get(i)
										.getmId().equals(UIConfigs.ID_TEAM_PARMA)) {
									clubName = "Parma";
								} else if (GlobalValue.arrRankClubs.get(i)
										.getmId().equals(UIConfigs.ID_TEAM_ROMA)) {
									clubName = "Roma";
								} else if (GlobalValue.arrRankClubs.get(i)
										.getmId().equals(UIConfigs.ID_TEAM_SAMPDORIA)) {
									clubName = "Sampdoria";
								} else if (GlobalValue.arrRankClubs.get(i)
										.getmId().equals(UIConfigs.ID_TEAM_SASSUOLO)) {
									clubName = "Sassuolo";
								} else if (GlobalValue.arrRankClubs.get(i)
										.getmId().equals(UIConfigs.ID_TEAM_TORINO)) {
									clubName = "Torino";
								} else if (GlobalValue.arrRankClubs.get(i)
										.getmId().equals(UIConfigs.ID_TEAM_UDINESE)) {
									clubName = "Udinese";
								}

								arrTeams.add(clubName);
							}

							// The listeners treat position 0 as "All", which holds only while no
							// club name sorts before it. With the fixed names it holds: "All"
							// precedes "Atalanta" because 'l' comes before 't'.
							Collections.sort(arrTeams);

							mSpinAdapter = new SpinnerAdapter(getActivity(),
									arrTeams, -1);

							mSpinTeams.setAdapter(mSpinAdapter);

							// Reselects the previous club when the view is rebuilt; the stored
							// position refers to the sorted list.
							if (mLastSelectedClub > -1) {
								mSpinTeams.setSelection(mLastSelectedClub);
							}

						}

						@Override
						public void onError() {

						}
					});

		}

		else if (GlobalValue.arrRankClubs != null) {

			// Same id-to-name mapping as in the callback above, run synchronously from the cached
			// list.
			for (int i = 0; i < GlobalValue.arrRankClubs.size(); i++) {

				String clubName = GlobalValue.arrRankClubs.get(i)
						.getmNameClubs();

				if (GlobalValue.arrRankClubs.get(i).getmId().equals(UIConfigs.ID_TEAM_ATALANTA)) {
					clubName = "Atalanta";
				} else if (GlobalValue.arrRankClubs.get(i).getmId()
						.equals(UIConfigs.ID_TEAM_CAGLIARI)) {
					clubName = "Cagliari";
				} else if (GlobalValue.arrRankClubs.get(i).getmId()
						.equals(UIConfigs.ID_TEAM_CESENA)) {
					clubName = "Cesena";
				} else if (GlobalValue.arrRankClubs.get(i).getmId()
						.equals(UIConfigs.ID_TEAM_CHIEVOVERONA)) {
					clubName = "Chievoverona";
				} else if (GlobalValue.arrRankClubs.get(i).getmId()
						.equals(UIConfigs.ID_TEAM_EMPOLI)) {
					clubName = "Empoli";
				} else if (GlobalValue.arrRankClubs.get(i).getmId()
						.equals(UIConfigs.ID_TEAM_FIORENTINA)) {
					clubName = "Fiorentina";
				} else if (GlobalValue.arrRankClubs.get(i).getmId()
						.equals(UIConfigs.ID_TEAM_GENOA)) {
					clubName = "Genoa";
				} else if (GlobalValue.arrRankClubs.get(i).getmId()
						.equals(UIConfigs.ID_TEAM_HELLAS_VERONA)) {
					clubName = "Hellas Verona";
				} else if (GlobalValue.arrRankClubs.get(i).getmId()
						.equals(UIConfigs.ID_TEAM_INTER)) {
					clubName = "Inter";
				} else if (GlobalValue.arrRankClubs.get(i).getmId()
						.equals(UIConfigs.ID_TEAM_JUVENTUS)) {
					clubName = "Juventus";
				} else if (GlobalValue.arrRankClubs.get(i).getmId()
						.equals(UIConfigs.ID_TEAM_LAZIO)) {
					clubName = "Lazio";
				} else if (GlobalValue.arrRankClubs.get(i).getmId()
						.equals(UIConfigs.ID_TEAM_MILAN)) {
					clubName = "Milan";
				} else if (GlobalValue.arrRankClubs.get(i).getmId()
						.equals(UIConfigs.ID_TEAM_NAPOLI)) {
					clubName = "Napoli";
				} else if (GlobalValue.arrRankClubs.get(i).getmId()
						.equals(UIConfigs.ID_TEAM_PALERMO)) {
					clubName = "Palermo";
				} else if (GlobalValue.arrRankClubs.get(i).getmId()
						.equals(UIConfigs.ID_TEAM_PARMA)) {
					clubName = "Parma";
				} else if (GlobalValue.arrRankClubs.get(i).getmId()
						.equals(UIConfigs.ID_TEAM_ROMA)) {
					clubName = "Roma";
				} else if (GlobalValue.arrRankClubs.get(i).getmId()
						.equals(UIConfigs.ID_TEAM_SAMPDORIA)) {
					clubName = "Sampdoria";
				} else if (GlobalValue.arrRankClubs.get(i).getmId()
						.equals(UIConfigs.ID_TEAM_SASSUOLO)) {
					clubName = "Sassuolo";
				} else if (GlobalValue.arrRankClubs.get(i).getmId()
						.equals(UIConfigs.ID_TEAM_TORINO)) {
					clubName = "Torino";
				} else if (GlobalValue.arrRankClubs.get(i).getmId()
						.equals(UIConfigs.ID_TEAM_UDINESE)) {
					clubName = "Udinese";
				}

				arrTeams.add(clubName);

			}

			Collections.sort(arrTeams);

			mSpinAdapter = new SpinnerAdapter(getActivity(), arrTeams, -1);

			mSpinTeams.setAdapter(mSpinAdapter);

			if (mLastSelectedClub > -1) {
				mSpinTeams.setSelection(mLastSelectedClub);
			}
		}

	}

	/**
	 * Builds 39 entries, "All" followed by "Round 1" to "Round 38", so each position equals its
	 * round number and position 0 means all rounds.
	 */
	private void initDurations() {

		Log.e(TAG, "initDuration() is called");

		ArrayList<String> arrDuration = new ArrayList<>();

		arrDuration.add("All");

		for (int i = 1; i <= 38; i++) {
			arrDuration.add("Round " + i);
		}

		// mCurrentRound is handed to the adapter along with the labels; it is -1 until the first
		// round-"0" reply arrives.
		mSpinAdapter = new SpinnerAdapter(getActivity(), arrDuration,
				mCurrentRound);
		mSpinDuration.setAdapter(mSpinAdapter);

		// Selection priority is the last chosen round, then the learned current round, then Round
		// 1 as the default.
		if (mLastSelectedRound > -1) {
			mSpinDuration.setSelection(mLastSelectedRound);

		} else if (mCurrentRound > -1) {
			mSpinDuration.setSelection(mCurrentRound);

		} else {
			mSpinDuration.setSelection(1);
		}
	}


	/**
	 * Network availability decides between a live request and a stored response. The by-club and
	 * by-club-and-round entry points follow the same pattern.
	 */
	private void initMatchesByRound() {
		Log.e(TAG, "initMatchByRound() is Called");

		if (NetworkUtility.getInstance(getActivity()).isNetworkAvailable()) {

			getMatchesByRoundFromAPI();
		} else {
			getMatchesByRoundFromDB();

		}
	}

	private void getMatchesByRoundFromDB() {

		// Offline path, with mRoundId appended to the endpoint text: round 5 gives
		// "...showMatchListByRound5". A null result leaves the list as it was.
		APIObj apiInfos = DatabaseUtility.getResuftFromApi(
				getActivity(),
				"http://203.0.113.10/league-ita/league/index.php/api/showMatchListByRound"
						+ mRoundId);

		Log.e(TAG, "apiinfoaaa " + apiInfos);

		if (apiInfos != null) {
			String json = apiInfos.getmResult();

			GlobalValue.arrSchedule = ParserUtils.parserSchedule(json);

			setDataForListView();

		} 

	}

	private void getMatchesByRoundFromAPI() {

		// When the current round is unknown, asks for round "0" and treats the round of the first
		// returned match as the current one.
		if (mCurrentRound == -1) {

			ModelManager.getMatchesByRound(getActivity(), "0", true,
					new ModelManagerListener() {

						@Override
						public void onSuccess(Object object) {
							String json = (String) object;

							GlobalValue.arrSchedule = ParserUtils
									.parserSchedule(json);

							setDataForListView();

							// get(0) needs at least one match in the reply. A round text such as
							// "12" becomes 12.
							mCurrentRound = Integer
									.valueOf(GlobalValue.arrSchedule.get(0)
											.getmRound());

							// Rebuilding the spinner hands the new round to its adapter. Selecting
							// it, if the position changes, fires onSpinRoundItemSelected, which
							// stores the round id and loads it through the else branch below,
							// since mCurrentRound is now set.
							initDurations();
							mSpinDuration.setSelection(mCurrentRound);

						}

						@Override
						public void onError() {

						}
					});

		} else {

			// The current round is known here, so this loads whichever round the spinner last
			// stored in mRoundId.
			ModelManager.getMatchesByRound(getActivity(), mRoundId, true,
					new ModelManagerListener() {

						@Override
						public void onSuccess(Object object) {
							String json = (String) object;

							GlobalValue.arrSchedule = ParserUtils
									.parserSchedule(json);

							setDataForListView();

						}

						@Override
						public void onError() {

						}
					});
		}
	}

	private void initMatchesByClub() {
		Log.e(TAG, "initMatchByClub() is Called");

		if (NetworkUtility.getInstance(getActivity()).isNetworkAvailable()) {

			getMatchesByClubFromAPI();
		} else {
			getMatchesByClubFromDB();

		}
	}

	/**
	 * Same offline lookup, this time with mClubId appended to the club endpoint.
	 */
	private void getMatchesByClubFromDB() {

		APIObj apiInfos = DatabaseUtility.getResuftFromApi(
				getActivity(),
				"http://203.0.113.10/league-ita/league/index.php/api/showMatchListByClub"
						+ mClubId);

		Log.e(TAG, "apiinfoaaa " + apiInfos);

		if (apiInfos != null) {
			String json = apiInfos.getmResult();

			GlobalValue.arrSchedule = ParserUtils.parserSchedule(json);

			setDataForListView();

		} 

	}

	private void getMatchesByClubFromAPI() {

		// Loads every round for the selected club, and the reply replaces the shared schedule
		// list.
		ModelManager.getMatchesByClub(getActivity(), mClubId, true,
				new ModelManagerListener() {

					@Override
					public void onSuccess(Object object) {
						String json = (String) object;

						GlobalValue.arrSchedule = ParserUtils
								.parserSchedule(json);

						setDataForListView();

					}

					@Override
					public void onError() {

					}
				});

	}

	private void initMatchesByClubnRound() {
		Log.e(TAG, "initMatchByClubnRound() is Called");

		if (NetworkUtility.getInstance(getActivity()).isNetworkAvailable()) {

			getMatchesByClubnRoundFromAPI();
		} else {
			getMatchesByClubnRoundFromDB();

		}
	}

	/**
	 * Unlike the other two offline lookups, a miss here tells the user through a toast.
	 */
	private void getMatchesByClubnRoundFromDB() {

		// Club and round ids are joined with "_", so club 75 with round 3 gives
		// "...showMatchListByClubAndRound75_3".
		APIObj apiInfos = DatabaseUtility
				.getResuftFromApi(
						getActivity(),
						"http://203.0.113.10/league-ita/league/index.php/api/showMatchListByClubAndRound"
								+ mClubId + "_" + mRoundId);

		Log.e(TAG, "apiinfoaaa " + apiInfos);

		if (apiInfos != null) {
			String json = apiInfos.getmResult();

			GlobalValue.arrSchedule = ParserUtils.parserSchedule(json);

			setDataForListView();

		} else {
			Toast.makeText(getActivity(), "Have no data offline",
					Toast.LENGTH_SHORT).show();
		}

	}

	private void getMatchesByClubnRoundFromAPI() {

		// Loads one club's matches in one round, using both current ids.
		ModelManager.getMatchesByClubAndRound(getActivity(), mClubId, mRoundId,
				true, new ModelManagerListener() {

					@Override
					public void onSuccess(final Object object) {
						String json = (String) object;
						GlobalValue.arrSchedule = ParserUtils
								.parserSchedule(json);

						setDataForListView();

					}

					@Override
					public void onError() {

					}
				});

	}

	/**
	 * Builds a new adapter over GlobalValue.arrSchedule on each call. onListItemClick indexes the
	 * same list, so the rows and the tapped match stay aligned while the list is replaced only
	 * before this method runs.
	 */
	private void setDataForListView() {

		mMatchsAdapter = new ScheduleMatchsAdapter(getActivity(),
				GlobalValue.arrSchedule);

		mLvMatchs.setAdapter(mMatchsAdapter);

	}

	AdapterView.OnItemClickListener onListItemClick = new AdapterView.OnItemClickListener() {

		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position,
				long id) {

			// mMatchObj must be set before checkMatchTime, which reads it. MatchDetailActivity
			// receives the same object through its static field.
			mMatchObj = GlobalValue.arrSchedule.get(position);

			MatchDetailActivity.currentMatch = mMatchObj;

			// A result of 0 or more opens the played-match screen; a negative result opens the
			// not-played screen.
			if (checkMatchTime() >= 0) {

				startActivity(new Intent(getActivity(),
						MatchDetailActivity.class));
			} else {
				startActivity(new Intent(getActivity(),
						MatchDetailNotPlayedActivity.class));
			}

		}
	};

	AdapterView.OnItemSelectedListener onSpinClubItemSelected = new AdapterView.OnItemSelectedListener() {

		@Override
		public void onItemSelected(AdapterView<?> parent, View view,
				int position, long id) {

			// Stored so that refresh and a rebuilt view can reuse this position.
			mLastSelectedClub = mSpinTeams.getSelectedItemPosition();

			// Maps the displayed name back to a club id with a case-insensitive match. A name that
			// matches none of these branches keeps the previous mClubId.
			for (int i = 0; i < GlobalValue.arrRankClubs.size(); i++) {

				if (mSpinTeams.getSelectedItem().toString()
						.equalsIgnoreCase("Atalanta")) {
					mClubId = UIConfigs.ID_TEAM_ATALANTA;
				} else if (mSpinTeams.getSelectedItem().toString()
						.equalsIgnoreCase("Cagliari")) {
					mClubId = UIConfigs.ID_TEAM_CAGLIARI;
				} else if (mSpinTeams.getSelectedItem().toString()
						.equalsIgnoreCase("Cesena")) {
					mClubId = UIConfigs.ID_TEAM_CESENA;
				} else if (mSpinTeams.getSelectedItem().toString()
						.equalsIgnoreCase("Chievoverona")) {
					mClubId = UIConfigs.ID_TEAM_CHIEVOVERONA;
				} else if (mSpinTeams.getSelectedItem().toString()
						.equalsIgnoreCase("Empoli")) {
					mClubId = UIConfigs.ID_TEAM_EMPOLI;
				} else if (mSpinTeams.getSelectedItem().toString()
						.equalsIgnoreCase("Fiorentina")) {
					mClubId = UIConfigs.ID_TEAM_FIORENTINA;
				} else if (mSpinTeams.getSelectedItem().toString()
						.equalsIgnoreCase("Genoa")) {
					mClubId = UIConfigs.ID_TEAM_GENOA;
				} else if (mSpinTeams.getSelectedItem().toString()
						.equalsIgnoreCase("Hellas Verona")) {
					mClubId = UIConfigs.ID_TEAM_HELLAS_VERONA;
				} else if (mSpinTeams.getSelectedItem().toString()
						.equalsIgnoreCase("Inter")) {
					mClubId = UIConfigs.ID_TEAM_INTER;
				} else if (mSpinTeams.getSelectedItem().toString()
						.equalsIgnoreCase("Juventus")) {
					mClubId = UIConfigs.ID_TEAM_JUVENTUS;
				} else if (mSpinTeams.getSelectedItem().toString()
						.equalsIgnoreCase("Lazio")) {
					mClubId = UIConfigs.ID_TEAM_LAZIO;
				} else if (mSpinTeams.getSelectedItem().toString()
						.equalsIgnoreCase("Milan")) {
					mClubId = UIConfigs.ID_TEAM_MILAN;
				} else if (mSpinTeams.getSelectedItem().toString()
						.equalsIgnoreCase("Napoli")) {
					mClubId = UIConfigs.ID_TEAM_NAPOLI;
				} else if (mSpinTeams.getSelectedItem().toString()
						.equalsIgnoreCase("Palermo")) {
					mClubId = UIConfigs.ID_TEAM_PALERMO;
				} else if (mSpinTeams.getSelectedItem().toString()
						.equalsIgnoreCase("Parma")) {
					mClubId = UIConfigs.ID_TEAM_PARMA;
				} else if (mSpinTeams.getSelectedItem().toString()
						.equalsIgnoreCase("Roma")) {
					mClubId = UIConfigs.ID_TEAM_ROMA;
				} else if (mSpinTeams.getSelectedItem().toString()
						.equalsIgnoreCase("Sampdoria")) {
					mClubId = UIConfigs.ID_TEAM_SAMPDORIA;
				} else if (mSpinTeams.getSelectedItem().toString()
						.equalsIgnoreCase("Sassuolo")) {
					mClubId = UIConfigs.ID_TEAM_SASSUOLO;
				} else if (mSpinTeams.getSelectedItem().toString()
						.equalsIgnoreCase("Torino")) {
					mClubId = UIConfigs.ID_TEAM_TORINO;
				} else if (mSpinTeams.getSelectedItem().toString()
						.equalsIgnoreCase("Udinese")) {
					mClubId = UIConfigs.ID_TEAM_UDINESE;
				}

			}

			// Position 0 is "All" and clears the club id. If rounds are also on "All", selecting
			// the current round fires the round listener, which loads that round, so the two "All"
			// entries are not loaded together.
			if (mSpinTeams.getSelectedItemPosition() == 0) {

				mClubId = "0";

				if (mSpinDuration.getSelectedItemPosition() == 0) {
					mSpinDuration.setSelection(mCurrentRound);
				} else {
					initMatchesByRound();
				}

			} else {

				// A specific club is selected: round "All" loads the whole club schedule, and
				// otherwise only the selected round is loaded.
				if (mSpinDuration.getSelectedItemPosition() == 0) {
					initMatchesByClub();
				} else {
					initMatchesByClubnRound();
				}
			}

		}

		@Override
		public void onNothingSelected(AdapterView<?> parent) {

		}
	};

	AdapterView.OnItemSelectedListener onSpinRoundItemSelected = new AdapterView.OnItemSelectedListener() {

		@Override
		public void onItemSelected(AdapterView<?> parent, View view,
				int position, long id) {

			// The position doubles as the round id: position 3 ("Round 3") gives "3", and "All"
			// gives "0".
			mLastSelectedRound = mSpinDuration.getSelectedItemPosition();

			mRoundId = mSpinDuration.getSelectedItemPosition() + "";

			if (mSpinDuration.getSelectedItemPosition() == 0) {

				// Both spinners on "All" is not loaded. Instead the club spinner moves to position
				// 1, and its listener then loads that club's full schedule.
				if (mSpinTeams.getSelectedItemPosition() == 0) {
					mSpinTeams.setSelection(1);
				} else {
					initMatchesByClub();
				}

			} else {

				// A specific round is selected: club "All" loads the whole round, and otherwise
				// only the selected club's matches in it.
				if (mSpinTeams.getSelectedItemPosition() == 0) {
					initMatchesByRound();
				} else {
					initMatchesByClubnRound();
				}
			}

		}

		@Override
		public void onNothingSelected(AdapterView<?> parent) {

		}
	};

	

	/**
	 * Compares the current time with mMatchObj's time at minute precision and returns
	 * DateTimeUtility.getDateDiff for the two dates in minutes; the caller uses only the sign.
	 */
	public static long checkMatchTime() {

		Calendar cal = Calendar.getInstance();
		String strCurrentTime = DateTimeUtility.formatDate(cal.getTime(),
				"yyyy-MM-dd HH:mm");

		// The match time must have the form "yyyy-MM-dd HH:mm", like strCurrentTime, with a space
		// between date and time. Without the space, indexOf returns -1 and substring throws.
		String strMatchTime = mMatchObj.getmTime();

		String strCurrentDateTmp = strCurrentTime.substring(0,
				strCurrentTime.indexOf(" "));

		String strCurrentTimeTmp = strCurrentTime.substring(
				strCurrentTime.indexOf(" ")).trim();

		String strMatchDateTmp = strMatchTime.substring(0,
				strMatchTime.indexOf(" "));

		String strMatchTimeTmp = strMatchTime.substring(
				strMatchTime.indexOf(" ")).trim();

		String[] arrCurrentDate = strCurrentDateTmp.trim().split("-");
		String[] arrCurrentTime = strCurrentTimeTmp.trim().split(":");

		String[] arrMatchDate = strMatchDateTmp.trim().split("-");
		String[] arrMatchTime = strMatchTimeTmp.trim().split(":");

		// The deprecated Date constructor takes the year minus 1900 and a zero-based month. For
		// example, "2015-03-08 20:45" gives year 115, month 2, day 8, hour 20, minute 45.
		int currenYear = Integer.valueOf(arrCurrentDate[0]) - 1900;
		int currenMonth = Integer.valueOf(arrCurrentDate[1]) - 1;
		int currenDate = Integer.valueOf(arrCurrentDate[2]);

		int currenHour = Integer.valueOf(arrCurrentTime[0]);
		int currenMinute = Integer.valueOf(arrCurrentTime[1]);

		int matchYear = Integer.valueOf(arrMatchDate[0]) - 1900;
		int matchMonth = Integer.valueOf(arrMatchDate[1]) - 1;
		int matchDate = Integer.valueOf(arrMatchDate[2]);

		int matchHour = Integer.valueOf(arrMatchTime[0]);
		int matchMinute = Integer.valueOf(arrMatchTime[1]);

		// Both dates are rebuilt from their text parts in the same way, so seconds are dropped and
		// both are read in the device's default time zone.
		@SuppressWarnings("deprecation")
		Date currentTime = new Date(currenYear, currenMonth, currenDate,
				currenHour, currenMinute);

		@SuppressWarnings("deprecation")
		Date matchTime = new Date(matchYear, matchMonth, matchDate, matchHour,
				matchMinute);

		return DateTimeUtility.getDateDiff(currentTime, matchTime,
				TimeUnit.MINUTES);
	}

}

/*
 * Shows the league table as a plain list, one line per club from GlobalValue.arrRankClubs, made of
 * the club's name and its mPTS. The clubs are fetched and parsed through ModelManager only while
 * that list is null; otherwise the list already held is reused. Tapping a row passes that club to
 * ClubDetailActivity through its static field.
 */
package com.rensavex.seriea.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.ListFragment;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.rensavex.seriea.activities.ClubDetailActivity;
import com.rensavex.seriea.configs.GlobalValue;
import com.rensavex.seriea.json.utils.ParserUtils;
import com.rensavex.seriea.modelmanager.ModelManager;
import com.rensavex.seriea.modelmanager.ModelManagerListener;
import com.rensavex.seriea.objects.RankClubsObj;

import java.util.ArrayList;

/**
 * The table: one row per club, in the server's order, with its name and points.
 */
public class RankFragment extends ListFragment {

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// The list lives in a static field, so it outlives this fragment and is loaded once per
		// process. A failed load leaves it null, so the next creation tries again.
		if (GlobalValue.arrRankClubs == null) {
			ModelManager.getClubs(getActivity(), true,
					new ModelManagerListener() {

						@Override
						public void onSuccess(Object object) {
							GlobalValue.arrRankClubs = ParserUtils
									.parserRankClubs((String) object);
							setDataForListView();
						}

						@Override
						public void onError() {
						}
					});
		} else {
			setDataForListView();
		}
	}

	private void setDataForListView() {
		ArrayList<String> rows = new ArrayList<String>();
		for (RankClubsObj club : GlobalValue.arrRankClubs) {
			// Two spaces separate the name from mPTS; a club "Roma" with mPTS "34" shows as "Roma
			// 34".
			rows.add(club.getmNameClubs() + "  " + club.getmPTS());
		}
		setListAdapter(new ArrayAdapter<String>(getActivity(),
				android.R.layout.simple_list_item_1, rows));
	}

	@Override
	public void onListItemClick(ListView l, View v, int position, long id) {
		// Rows are built in list order, so a row's position is also its club's index in
		// arrRankClubs.
		ClubDetailActivity.currentClub = GlobalValue.arrRankClubs.get(position);
		startActivity(new Intent(getActivity(), ClubDetailActivity.class));
	}
}

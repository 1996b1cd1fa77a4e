/*
 * Turns a list of matches into schedule rows. It inflates row_schedule only when the list has no
 * row to recycle, then fills the time, team and score labels from the match at that position.
 */
package com.rensavex.seriea.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.rensavex.seriea.R;
import com.rensavex.seriea.configs.JsonConfigs;
import com.rensavex.seriea.objects.MatchObj;

import java.util.ArrayList;

/**
 * One row per match: time, home, score and away. A match not started shows no score.
 */
public class ScheduleMatchsAdapter extends ArrayAdapter<MatchObj> {

	public ScheduleMatchsAdapter(Context context, ArrayList<MatchObj> matches) {
		// Resource 0 is passed because getView inflates its own layout and never uses the base
		// class's inflation.
		super(context, 0, matches);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view = convertView;
		// A recycled row still shows its old match, which is why all four labels are set on every
		// call.
		if (view == null) {
			view = LayoutInflater.from(getContext()).inflate(
					R.layout.row_schedule, parent, false);
		}
		MatchObj match = getItem(position);
		((TextView) view.findViewById(R.id.lbl_time)).setText(match.getmTime());
		((TextView) view.findViewById(R.id.lbl_home)).setText(match.getmHome());
		((TextView) view.findViewById(R.id.lbl_away)).setText(match.getmAway());
		((TextView) view.findViewById(R.id.lbl_score))
				.setText(JsonConfigs.MATCH_STATUS_NOT_STARTED.equals(match
						.getmStatus()) ? "vs" : match.getmHomeScore() + " - "
						+ match.getmAwayScore());
		return view;
	}
}

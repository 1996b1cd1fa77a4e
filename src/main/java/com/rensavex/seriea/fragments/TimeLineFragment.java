/*
 * Offers one static helper that picks a club's large logo drawable by comparing the id with the
 * club id constants, one at a time and in order. The fragment class adds nothing to Fragment.
 */
package com.rensavex.seriea.fragments;

import android.support.v4.app.Fragment;
import android.widget.ImageView;

import com.rensavex.seriea.R;
import com.rensavex.seriea.configs.UIConfigs;

public class TimeLineFragment extends Fragment {

	/**
	 * Sets the large logo of the club; an unknown id leaves the view as it is.
	 */
	public static void setLargeLogoClubs(String clubId, ImageView imageView) {
		// clubId must be non-null, because equals is called on it. The first constant that matches
		// wins. An id matching none of the twenty constants leaves a recycled ImageView showing
		// its previous logo.
		if (clubId.equals(UIConfigs.ID_TEAM_MILAN)) {
			imageView.setImageResource(R.drawable.logo_large_milan);
		} else if (clubId.equals(UIConfigs.ID_TEAM_LAZIO)) {
			imageView.setImageResource(R.drawable.logo_large_lazio);
		} else if (clubId.equals(UIConfigs.ID_TEAM_CESENA)) {
			imageView.setImageResource(R.drawable.logo_large_cesena);
		} else if (clubId.equals(UIConfigs.ID_TEAM_NAPOLI)) {
			imageView.setImageResource(R.drawable.logo_large_napoli);
		} else if (clubId.equals(UIConfigs.ID_TEAM_FIORENTINA)) {
			imageView.setImageResource(R.drawable.logo_large_fiorentina);
		} else if (clubId.equals(UIConfigs.ID_TEAM_CHIEVOVERONA)) {
			imageView.setImageResource(R.drawable.logo_large_chievoverona);
		} else if (clubId.equals(UIConfigs.ID_TEAM_GENOA)) {
			imageView.setImageResource(R.drawable.logo_large_genoa);
		} else if (clubId.equals(UIConfigs.ID_TEAM_ATALANTA)) {
			imageView.setImageResource(R.drawable.logo_large_atalanta);
		} else if (clubId.equals(UIConfigs.ID_TEAM_JUVENTUS)) {
			imageView.setImageResource(R.drawable.logo_large_juventus);
		} else if (clubId.equals(UIConfigs.ID_TEAM_PARMA)) {
			imageView.setImageResource(R.drawable.logo_large_parma);
		} else if (clubId.equals(UIConfigs.ID_TEAM_UDINESE)) {
			imageView.setImageResource(R.drawable.logo_large_udinese);
		} else if (clubId.equals(UIConfigs.ID_TEAM_PALERMO)) {
			imageView.setImageResource(R.drawable.logo_large_palermo);
		} else if (clubId.equals(UIConfigs.ID_TEAM_INTER)) {
			imageView.setImageResource(R.drawable.logo_large_inter);
		} else if (clubId.equals(UIConfigs.ID_TEAM_ROMA)) {
			imageView.setImageResource(R.drawable.logo_large_roma);
		} else if (clubId.equals(UIConfigs.ID_TEAM_CAGLIARI)) {
			imageView.setImageResource(R.drawable.logo_large_cagliari);
		} else if (clubId.equals(UIConfigs.ID_TEAM_SAMPDORIA)) {
			imageView.setImageResource(R.drawable.logo_large_sampdoria);
		} else if (clubId.equals(UIConfigs.ID_TEAM_HELLAS_VERONA)) {
			imageView.setImageResource(R.drawable.logo_large_hellas_verona);
		} else if (clubId.equals(UIConfigs.ID_TEAM_TORINO)) {
			imageView.setImageResource(R.drawable.logo_large_torino);
		} else if (clubId.equals(UIConfigs.ID_TEAM_EMPOLI)) {
			imageView.setImageResource(R.drawable.logo_large_empoli);
		} else if (clubId.equals(UIConfigs.ID_TEAM_SASSUOLO)) {
			// Supporting another club needs its id constant in UIConfigs, a logo_large_ drawable
			// and one more branch in this chain.
			imageView.setImageResource(R.drawable.logo_large_sassuolo);
		}
	}
}

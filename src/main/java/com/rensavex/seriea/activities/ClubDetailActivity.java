/*
 * Shows the standings figures and background text of one club. The caller must put that club in
 * the static currentClub field before starting the activity. onCreate picks a title from the club
 * id, binds the views and copies the standing stats into labels. getClubsInformation then uses the
 * same id to choose an asset text file and to complete the official site URL. The detail button
 * reads that URL only when tapped, so it always gets the completed value, and banner ads are
 * attached last.
 */
package com.rensavex.seriea.activities;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.res.AssetManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.rensavex.seriea.R;
import com.rensavex.seriea.configs.UIConfigs;
import com.rensavex.seriea.fragments.TimeLineFragment;
import com.rensavex.seriea.objects.RankClubsObj;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class ClubDetailActivity extends ActionBarActivity {

	private ImageView mLogo;
	private TextView mLblInfo;
	private TextView mLblWin;
	private TextView mLblLose;
	private TextView mLblDraw;
	private TextView mLblPlayed;
	private TextView mLblGd;
	private TextView mLblPoint;
	private Button mBtnViewDetail;

	/**
	 * Static hand-off from the launching screen; if it is still null here, onCreate throws at the
	 * first getter call.
	 */
	public static RankClubsObj currentClub;
	/**
	 * Base address; getClubsInformation appends a club path and number. For an unmatched id it
	 * stays as the base address.
	 */
	private String url = "http://www.legaseriea.it/en/serie-a-tim/squadre/organigramma/-/squadre/";

	@SuppressLint("NewApi")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.fragment_club_detail);
		String clubName = currentClub.getmNameClubs();
		// Ids are compared exactly here but case-insensitively in getClubsInformation; an
		// unmatched id keeps the name returned by getmNameClubs.
		if (currentClub.getmId().equals(UIConfigs.ID_TEAM_ATALANTA)) {
			clubName = "Atalanta";
		} else if (currentClub.getmId().equals(UIConfigs.ID_TEAM_CAGLIARI)) {
			clubName = "Cagliari";
		} else if (currentClub.getmId().equals(UIConfigs.ID_TEAM_CESENA)) {
			clubName = "Cesena";
		} else if (currentClub.getmId().equals(UIConfigs.ID_TEAM_CHIEVOVERONA)) {
			clubName = "Chievoverona";
		} else if (currentClub.getmId().equals(UIConfigs.ID_TEAM_EMPOLI)) {
			clubName = "Empoli";
		} else if (currentClub.getmId().equals(UIConfigs.ID_TEAM_FIORENTINA)) {
			clubName = "Fiorentina";
		} else if (currentClub.getmId().equals(UIConfigs.ID_TEAM_GENOA)) {
			clubName = "Genoa";
		} else if (currentClub.getmId().equals(UIConfigs.ID_TEAM_HELLAS_VERONA)) {
			clubName = "Hellas Verona";
		} else if (currentClub.getmId().equals(UIConfigs.ID_TEAM_INTER)) {
			clubName = "Inter";
		} else if (currentClub.getmId().equals(UIConfigs.ID_TEAM_JUVENTUS)) {
			clubName = "Juventus";
		} else if (currentClub.getmId().equals(UIConfigs.ID_TEAM_LAZIO)) {
			clubName = "Lazio";
		} else if (currentClub.getmId().equals(UIConfigs.ID_TEAM_MILAN)) {
			clubName = "Milan";
		} else if (currentClub.getmId().equals(UIConfigs.ID_TEAM_NAPOLI)) {
			clubName = "Napoli";
		} else if (currentClub.getmId().equals(UIConfigs.ID_TEAM_PALERMO)) {
			clubName = "Palermo";
		} else if (currentClub.getmId().equals(UIConfigs.ID_TEAM_PARMA)) {
			clubName = "Parma";
		} else if (currentClub.getmId().equals(UIConfigs.ID_TEAM_ROMA)) {
			clubName = "Roma";
		} else if (currentClub.getmId().equals(UIConfigs.ID_TEAM_SAMPDORIA)) {
			clubName = "Sampdoria";
		} else if (currentClub.getmId().equals(UIConfigs.ID_TEAM_SASSUOLO)) {
			clubName = "Sassuolo";
		} else if (currentClub.getmId().equals(UIConfigs.ID_TEAM_TORINO)) {
			clubName = "Torino";
		} else if (currentClub.getmId().equals(UIConfigs.ID_TEAM_UDINESE)) {
			clubName = "Udinese";
		}
		getSupportActionBar().setTitle(clubName);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		initControls();
		initData();
		getClubsInformation(currentClub.getmId());
		MainActivity.initBannerAdsOnActivity(this, R.id.ll_admob);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		switch (item.getItemId()) {
		case android.R.id.home:
			finish();
			break;

		default:
			break;
		}
		// The home case finishes the activity, but the result still comes from the superclass.
		return super.onOptionsItemSelected(item);
	}

	private void initControls() {
		mLogo = (ImageView) findViewById(R.id.img_club_detail);
		mLblDraw = (TextView) findViewById(R.id.lbl_value_draw);
		mLblGd = (TextView) findViewById(R.id.lbl_value_goal_difference);
		mLblLose = (TextView) findViewById(R.id.lbl_value_lose);
		mLblPlayed = (TextView) findViewById(R.id.lbl_value_played);
		mLblPoint = (TextView) findViewById(R.id.lbl_value_point);
		mLblWin = (TextView) findViewById(R.id.lbl_value_win);
		mLblInfo = (TextView) findViewById(R.id.lbl_club_info);
		mBtnViewDetail = (Button) findViewById(R.id.btn_view_club_detail);
		mBtnViewDetail.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				try {
					// url is read at tap time, after getClubsInformation has appended the club
					// suffix in onCreate.
					Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
					startActivity(i);
				} catch (ActivityNotFoundException e) {
					Toast.makeText(ClubDetailActivity.this,
							"Page has been removed!", Toast.LENGTH_SHORT)
							.show();
				}

			}
		});
	}

	private void initData() {
		// The logo is chosen from the club id by a static helper on TimeLineFragment.
		TimeLineFragment.setLargeLogoClubs(currentClub.getmId(), mLogo);
		mLblDraw.setText(currentClub.getmD());
		mLblGd.setText(currentClub.getmGD());
		mLblLose.setText(currentClub.getmL());
		mLblPlayed.setText(currentClub.getmP());
		mLblPoint.setText(currentClub.getmPTS());
		mLblWin.setText(currentClub.getmW());
	}

	private void getClubsInformation(String id) {
		AssetManager assetManager = getAssets();
		// Relative path inside the app's assets folder; each branch below appends a file name.
		String path = "clubsInfo/";
		// Example: the Juventus id gives path "clubsInfo/juventus.txt" and url base +
		// "Juventus/organigramma/1891".
		if (id.equalsIgnoreCase(UIConfigs.ID_TEAM_ATALANTA)) {
			path = path + "atalanta.txt";
			url = url + "Atalanta/organigramma/1729";
		} else if (id.equalsIgnoreCase(UIConfigs.ID_TEAM_CAGLIARI)) {
			path = path + "cagliari.txt";
			url = url + "Cagliari/organigramma/1714";
		} else if (id.equalsIgnoreCase(UIConfigs.ID_TEAM_CESENA)) {
			path = path + "cesena.txt";
			url = url + "Cesena/organigramma/1732";
		} else if (id.equalsIgnoreCase(UIConfigs.ID_TEAM_CHIEVOVERONA)) {
			path = path + "chievoVerona.txt";
			url = url + "ChievoVerona/organigramma/1728";
		} else if (id.equalsIgnoreCase(UIConfigs.ID_TEAM_EMPOLI)) {
			path = path + "empoli.txt";
			url = url + "Empoli/organigramma/1734";
		} else if (id.equalsIgnoreCase(UIConfigs.ID_TEAM_FIORENTINA)) {
			path = path + "fiorentina.txt";
			url = url + "Fiorentina/organigramma/1715";
		} else if (id.equalsIgnoreCase(UIConfigs.ID_TEAM_GENOA)) {
			path = path + "genoa.txt";
			url = url + "Genoa/organigramma/1736";
		} else if (id.equalsIgnoreCase(UIConfigs.ID_TEAM_HELLAS_VERONA)) {
			path = path + "hellasVerona.txt";
			url = url + "HellasVerona/organigramma/1727";
		} else if (id.equalsIgnoreCase(UIConfigs.ID_TEAM_INTER)) {
			path = path + "inter.txt";
			url = url + "Inter/organigramma/1717";
		} else if (id.equalsIgnoreCase(UIConfigs.ID_TEAM_JUVENTUS)) {
			path = path + "juventus.txt";
			url = url + "Juventus/organigramma/1891";
		} else if (id.equalsIgnoreCase(UIConfigs.ID_TEAM_MILAN)) {
			path = path + "milan.txt";
			url = url + "Milan/organigramma/1716";
		} else if (id.equalsIgnoreCase(UIConfigs.ID_TEAM_LAZIO)) {
			path = path + "lazio.txt";
			url = url + "Lazio/organigramma/1719";
		} else if (id.equalsIgnoreCase(UIConfigs.ID_TEAM_NAPOLI)) {
			path = path + "napoli.txt";
			url = url + "Napoli/organigramma/1739";
		} else if (id.equalsIgnoreCase(UIConfigs.ID_TEAM_PALERMO)) {
			path = path + "palermo.txt";
			url = url + "Palermo/organigramma/1778";
		} else if (id.equalsIgnoreCase(UIConfigs.ID_TEAM_PARMA)) {
			path = path + "parma.txt";
			url = url + "Parma/organigramma/1722";
		} else if (id.equalsIgnoreCase(UIConfigs.ID_TEAM_ROMA)) {
			path = path + "roma.txt";
			url = url + "Roma/organigramma/1718";
		} else if (id.equalsIgnoreCase(UIConfigs.ID_TEAM_SAMPDORIA)) {
			path = path + "sampdoria.txt";
			url = url + "Sampdoria/organigramma/1737";
		} else if (id.equalsIgnoreCase(UIConfigs.ID_TEAM_SASSUOLO)) {
			path = path + "sassuolo.txt";
			url = url + "Sassuolo/organigramma/1756";
		} else if (id.equalsIgnoreCase(UIConfigs.ID_TEAM_TORINO)) {
			path = path + "torino.txt";
			url = url + "Torino/organigramma/1892";
		} else if (id.equalsIgnoreCase(UIConfigs.ID_TEAM_UDINESE)) {
			path = path + "udinese.txt";
			url = url + "Udinese/organigramma/1726";
		}
		InputStream is;
		InputStreamReader isr;
		BufferedReader br;
		String line = "";
		String str = "";
		try {
			is = assetManager.open(path);
			// If no branch matched, path stays "clubsInfo/"; open then throws IOException, and the
			// label keeps its layout text.
			if (is != null) {
				// The asset bytes are decoded as ISO-8859-1, one byte per character, so accented
				// letters must be stored in that encoding.
				isr = new InputStreamReader(is, "ISO-8859-1");
				br = new BufferedReader(isr);
				try {
					while ((line = br.readLine()) != null) {
						// readLine strips line terminators, so "\n" is added back to keep the
						// file's line breaks in the label.
						str += line + "\n";
					}
				} finally {
					// Closing the BufferedReader also closes the wrapped reader and asset stream,
					// even if reading fails.
					br.close();
				}
				mLblInfo.setText(str);
			}
		} catch (IOException e) {
			// A read failure is only printed, and the info label is left unchanged.
			e.printStackTrace();
		}
	}
}

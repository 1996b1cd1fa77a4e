/*
 * Static fields shared across the whole process: cached lists, alarm settings, the device time
 * zone and a preferences holder, with no synchronization on any of them.
 */
package com.rensavex.seriea.configs;

import com.rensavex.seriea.objects.MatchObj;
import com.rensavex.seriea.objects.NewsRSSObj;
import com.rensavex.seriea.objects.OddsObj;
import com.rensavex.seriea.objects.RankClubsObj;
import com.rensavex.seriea.objects.TopScorerObj;

import java.util.ArrayList;
import java.util.Locale;
import java.util.TimeZone;

public class GlobalValue {
	public static ArrayList<MatchObj> arrSchedule = new ArrayList<MatchObj>();
	/**
	 * Starts as null, as do arrtopScorer and arrNewsRSS, unlike the two lists that are created
	 * empty.
	 */
	public static ArrayList<RankClubsObj> arrRankClubs;
    public static ArrayList<TopScorerObj> arrtopScorer;
    public static ArrayList<OddsObj> arrOdds = new ArrayList<OddsObj>();
	public static  ArrayList<NewsRSSObj> arrNewsRSS;
    public static  int vibrateAlarm = 7;
    public static  int vibrateOnReminder = 0;
    public static String alarmFileName = "alarm.mp3";
    /**
     * Set once at class load to the short standard-time name of the default zone, so later zone
     * changes are not seen.
     */
    public static String deviceTimeZone = TimeZone.getDefault().getDisplayName(false, TimeZone.SHORT, Locale.getDefault());
	public static FruitySharedPreferences prefs;
    public static final String FRUITY_DROID_PREFERENCES = "FRUITY_DROID_PREFERENCES";
}

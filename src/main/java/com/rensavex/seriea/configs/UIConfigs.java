/*
 * String constants for the user interface: preference keys, tab labels and tags, dialog and status
 * texts, relative-day labels, and paired team names and ids. Each team name and id pair by their
 * shared suffix; for example, NAME_TEAM_ROMA goes with ID_TEAM_ROMA, which is "93". The two "All"
 * values stand for no filter by team or round.
 */
package com.rensavex.seriea.configs;

public class UIConfigs {

    /*UI Key for Fruity Preferrence*/
    public static final String KEY_UI_PROGRESS_VALUE = "progressValue";
    /**
     * Stored key texts differ from the constant names; for example, KEY_UI_FAVOURITE_TEAMS is
     * "favTeams". Changing a text changes the key under which a value is looked up.
     */
    public static final String KEY_UI_AUTO_REFRESH = "autoRefresh";
    public static final String KEY_UI_GET_NOTIFICATION = "getNotification";
    public static final String KEY_UI_FAVOURITE_TEAMS = "favTeams";
    public static final String KEY_UI_FIRST_OPEN_DIALOG = "firstDialog";
    public static final String KEY_UI_TEXT_MINUTE_REFRESH = "textMinuteRefresh";

	/*Names of Tabs in Tabshost*/
    public static final String STRING_TAB_NEWS = "NEWS";
    /**
     * The twelve tab labels are upper case and do not always echo their constant names:
     * STRING_TAB_RANK shows "TABLE" and STRING_TAB_SCORE shows "TOP SCORERS".
     */
    public static final String STRING_TAB_INFO = "INFO";
	public static final String STRING_TAB_MATCHES = "MATCHES";
	public static final String STRING_TAB_SCHEDULE = "SCHEDULES";
    public static final String STRING_TAB_LINEUPS = "LINEUPS";
    public static final String STRING_TAB_TIMELINE = "TIMELINE";
    public static final String STRING_TAB_RANK = "TABLE";
    public static final String STRING_TAB_SCORE = "TOP SCORERS";
    public static final String STRING_TAB_ODDS = "ODDS";
    public static final String STRING_TAB_VIDEO = "VIDEOS";
    public static final String STRING_TAB_REMINDER = "REMINDERS";
    public static final String STRING_TAB_SETTINGS = "SETTINGS";

    /**
     * The fourteen tags are separate from the twelve labels, because the timeline has two tags
     * split by match state, and TAG_MATCH_INFO and TAG_INFO are distinct texts.
     */
    public static final String TAG_MATCH_INFO = "Match_Info";
    public static final String TAG_MATCHES = "Matches";
    public static final String TAG_SCHEDULE = "Schedule";
    public static final String TAG_LINE_UP = "Lineup";
    public static final String TAG_TIME_LINE_NOT_STARTED = "Timeline_not_started"; //Not started status
    public static final String TAG_TIME_LINE_STARTED = "Timeline_started"; //Active, finish styles
    public static final String TAG_RANK = "Rank";
    public static final String TAG_TOP_SCORE = "Top_Score";
    public static final String TAG_ODDS = "Odds";
    public static final String TAG_NEWS = "News";
    public static final String TAG_VIDEO = "Video";
    public static final String TAG_INFO = "Info";
    public static final String TAG_REMINDER = "Reminder";
    public static final String TAG_SETTINGS = "Settings";

    /**
     * Fixed English texts for loading and for the exit confirmation, with its two button captions.
     */
    public static final String STRING_LOADING = "Loading...";
    public static final String STRING_EXIT_APP = "Exit Application";
    public static final String STRING_CONFIRM_EXIT_APP = "Do you want to exit?";
    public static final String STRING_BUTTON_OK = "OK";
    public static final String STRING_BUTTON_CANCEL = "Cancel";

    /**
     * Only the active and finished states get a label here, and the not-started state has none.
     */
    public static final String STRING_MATCH_LIVE = "Live";
    public static final String STRING_MATCH_FINAL = "Final";


    /*Time Show String*/
    public static final String STRING_TIME_TODAY = "Today";
    /**
     * The relative-day labels stop at three days, and nothing here covers older dates.
     */
    public static final String STRING_TIME_YESTERDAY = "Yesterday";
    public static final String STRING_TIME_2_DAYS_AGO = "2 days ago";
    public static final String STRING_TIME_3_DAYS_AGO = "3 days ago";

    /*Team Names*/
	public static final String NAME_TEAM_MILAN = "Milan";
	/**
	 * These are twenty display names, listed in a different order from the ids below, so pair each
	 * with its ID_TEAM_* entry by suffix and not by position.
	 */
	public static final String NAME_TEAM_INTER = "Inter";
	public static final String NAME_TEAM_JUVENTUS = "Juventus";
	public static final String NAME_TEAM_LAZIO = "Lazio";
	public static final String NAME_TEAM_FIORENTINA = "Fiorentina";
	public static final String NAME_TEAM_GENOA = "Genoa";
	public static final String NAME_TEAM_HELLAS_VERONA = "Hellas Verona";
	public static final String NAME_TEAM_SAMPDORIA = "Sampdoria";
	public static final String NAME_TEAM_ATALANTA = "Atalanta";
	public static final String NAME_TEAM_SASSUOLO = "Sassuolo";
	public static final String NAME_TEAM_TORINO = "Torino";
	public static final String NAME_TEAM_NAPOLI = "Napoli";
	public static final String NAME_TEAM_CESENA = "Cesena";
	public static final String NAME_TEAM_CHIEVOVERONA = "Chievoverona";
	public static final String NAME_TEAM_UDINESE = "Udinese";
	public static final String NAME_TEAM_PALERMO = "Palermo";
	public static final String NAME_TEAM_ROMA = "Roma";
	public static final String NAME_TEAM_CAGLIARI = "Cagliari";
	public static final String NAME_TEAM_PARMA = "Parma";
	public static final String NAME_TEAM_EMPOLI = "Empoli";
    public static final String NAME_TEAM_ALL = "All"; //hidden team name, use for don't filter by team
    /**
     * Its value equals that of NAME_TEAM_ALL, so the two compare equal as strings.
     */
    public static final String ROUND_ALL = "All"; //take all matches round

	/*Team ID*/
	public static final String ID_TEAM_MILAN = "75";
	/**
	 * The ids are strings, not contiguous, from "75" to "115". Compared as text, "100" sorts
	 * before "75", so convert them to numbers before ordering or range checks.
	 */
	public static final String ID_TEAM_LAZIO = "76";
	public static final String ID_TEAM_CESENA = "77";
	public static final String ID_TEAM_NAPOLI = "78";
	public static final String ID_TEAM_FIORENTINA = "83";
	public static final String ID_TEAM_CHIEVOVERONA = "81";
	public static final String ID_TEAM_GENOA = "85";
	public static final String ID_TEAM_ATALANTA = "86";
	public static final String ID_TEAM_JUVENTUS = "87";
	public static final String ID_TEAM_PARMA = "88";
	public static final String ID_TEAM_UDINESE = "90";
	public static final String ID_TEAM_PALERMO = "91";
	public static final String ID_TEAM_INTER = "92";
	public static final String ID_TEAM_ROMA = "93";
	public static final String ID_TEAM_CAGLIARI = "94";
	public static final String ID_TEAM_SAMPDORIA = "95";
	public static final String ID_TEAM_HELLAS_VERONA = "97";
	public static final String ID_TEAM_TORINO = "100";
	public static final String ID_TEAM_EMPOLI = "109";
	public static final String ID_TEAM_SASSUOLO = "115";

}

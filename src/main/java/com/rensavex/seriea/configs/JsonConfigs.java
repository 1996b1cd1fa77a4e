/*
 * String constants naming JSON fields and the code values those fields carry, grouped by record
 * type. The same key text recurs across groups, such as "id", so a constant names a field only
 * together with the object it is read from.
 */
package com.rensavex.seriea.configs;

public class JsonConfigs {
	// Json value for web service
	public static final String JSON_STATUS_SUCCESS = "success";
	/**
	 * Both status words are strings, so compare them with equals, since == tests identity rather
	 * than content.
	 */
	public static final String JSON_STATUS_ERROR = "error";
	public static final String KEY_JSON_STATUS = "status";
	public static final String KEY_JSON_DATA = "data";
	
	// match status
	public static final String MATCH_STATUS_NOT_STARTED = "0"; // not started
	/**
	 * Match states are the codes "0" to "2" held as strings, so the number 1 never equals "1".
	 * Read the status field as text before matching.
	 */
	public static final String MATCH_STATUS_ACTIVE = "1";
	public static final String MATCH_STATUS_FINISHED = "2";
	 	
    /*Club Info*/
    public static final String FOLDER_CLUBS_INFO = "clubsInfo/";

	/*Stadium Data key*/
	public static final String KEY_STADIUM_ID = "id";
	/**
	 * The owning club is stored under the key text "club", the same text as KEY_TOP_SCORER_CLUB.
	 */
	public static final String KEY_STADIUM_NAME = "name";
	public static final String KEY_STADIUM_CAPACTIY = "capacity";
	public static final String KEY_STADIUM_IMAGE = "image";
	public static final String KEY_STADIUM_LOCATION = "location";
	public static final String KEY_STADIUM_OWNER = "club";
	
	/* Club key */
	public static final String KEY_CLUB_ID = "id";
	/**
	 * The points key text is the singular "point", and KEY_CLUB_GD maps to "gDiff".
	 */
	public static final String KEY_CLUB_NAME = "name";
	public static final String KEY_CLUB_IMAGE = "image";
	public static final String KEY_CLUB_PLAYED = "played";
	public static final String KEY_CLUB_WIN = "win";
	public static final String KEY_CLUB_DRAW = "draw";
	public static final String KEY_CLUB_LOSE = "lose";
	public static final String KEY_CLUB_PTS = "point";
	public static final String KEY_CLUB_MGFOR = "mgFor";
	public static final String KEY_CLUB_GD = "gDiff";
	public static final String KEY_CLUB_MGAGAINST = "mgAgainst";

	// Match Info
	public static final String KEY_MATCH_DETAIL_ID = "id";
	/**
	 * These texts match the KEY_MATCH_* group below, except that the detail adds "minute" and
	 * lacks "round".
	 */
	public static final String KEY_MATCH_DETAIL_AWAY = "away";
	public static final String KEY_MATCH_DETAIL_HOME = "home";
	public static final String KEY_MATCH_DETAIL_HOMESCORE = "homeScore";
	public static final String KEY_MATCH_DETAIL_AWAYSCORE = "awayScore";
	public static final String KEY_MATCH_DETAIL_MINUTE = "minute";
	public static final String KEY_MATCH_DETAIL_STADIUM = "stadium";
	public static final String KEY_MATCH_DETAIL_STATUS = "status";
	public static final String KEY_MATCH_DETAIL_TIME = "time";

	/*Match info detail events*/
	public static final String KEY_EVENT_ID = "id";
	/**
	 * An event links to its match and club by "matchId" and "clubId". The running score is under
	 * "currentScore", and KEY_EVENT_IS_SCORE uses the text "score".
	 */
	public static final String KEY_EVENT_MATCH_ID = "matchId";
	public static final String KEY_EVENT_CLUB_ID = "clubId";
	public static final String KEY_EVENT_SCORES = "currentScore";
	public static final String KEY_EVENT_PLAYER = "player";
	public static final String KEY_EVENT_TYPE = "type";
	public static final String KEY_EVENT_MINUTE = "minute";
	public static final String KEY_EVENT_IS_SCORE = "score";
	
	/*top score key*/
	public static final String KEY_TOP_SCORER_ID = "id";
	public static final String KEY_TOP_SCORER_PLAYER = "player";
	public static final String KEY_TOP_SCORER_CLUB = "club";
	public static final String KEY_TOP_SCORER_GOAL = "goal";
		
	/*Match Key*/
	public static final String KEY_MATCH_ID = "id";
	public static final String KEY_MATCH_TIME = "time";
	public static final String KEY_MATCH_HOME = "home";
	public static final String KEY_MATCH_HOME_SCORE = "homeScore";
	public static final String KEY_MATCH_AWAY_SCORE = "awayScore";
	public static final String KEY_MATCH_AWAY = "away";
	public static final String KEY_MATCH_STATUS = "status";
	public static final String KEY_MATCH_STADIUM = "stadium";
	public static final String KEY_MATCH_ROUND = "round";
	
	/*News Key*/
	public static final String KEY_NEWS_ID = "id";
	/**
	 * KEY_NEWS_URI holds "content", the same text as KEY_NEWS_DETAIL_CONTENT, and both news time
	 * keys read "dateCreated".
	 */
	public static final String KEY_NEWS_TITLE = "title";
	public static final String KEY_NEWS_TIME = "dateCreated";
	public static final String KEY_NEWS_DESCRIPTION = "description";
	public static final String KEY_NEWS_URI = "content";
	public static final String KEY_NEWS_IMAGE = "image";
	public static final String KEY_NEWS_AUTHOR = "author";
	
	/*News detail key*/
	public static final String KEY_NEWS_DETAIL_ID = "id";
	/**
	 * Detail records use "name" and "shortdescription" where list records use "title" and
	 * "description".
	 */
	public static final String KEY_NEWS_DETAIL_IMAGE = "image";
	public static final String KEY_NEWS_DETAIL_NAME = "name";
	public static final String KEY_NEWS_DETAIL_SHORTDES = "shortdescription";
	public static final String KEY_NEWS_DETAIL_CONTENT = "content";
	public static final String KEY_NEWS_DETAIL_AUTHOR = "author";
	public static final String KEY_NEWS_DETAIL_TIME = "dateCreated";
	 
	/*Event Type*/
	public static final String EVENTS_TYPE_GOAL = "1";
	/**
	 * Type codes run from "1" to "7" as strings and overlap other code sets, so "2" must be read
	 * by its key: a red card here, finished under match status, and NOT_IS_SCORE below.
	 */
	public static final String EVENTS_TYPE_RED_CARD = "2";
	public static final String EVENTS_TYPE_YELLOW_CARD = "3";
	public static final String EVENTS_TYPE_OWN_GOAL = "4";
	public static final String EVENTS_TYPE_PENALTY = "5";
	public static final String EVENTS_TYPE_IN = "6";
	public static final String EVENTS_TYPE_OUT = "7";

	/*Odds Data key*/
	public static final String KEY_ODDS_NAME = "name";
	/**
	 * Odds rows have no id key, and "home", "draw" and "away" reuse texts from the match and club
	 * keys.
	 */
	public static final String KEY_ODDS_HOME = "home";
	public static final String KEY_ODDS_DRAW = "draw";
	public static final String KEY_ODDS_AWAY = "away";
	public static final String KEY_ODDS_URL = "url";
	
	/*Score event*/
	public static final String IS_SCORE = "1";
	/**
	 * The score codes are "1" and "2", not a boolean or 0/1, so a value of "0" matches neither.
	 */
	public static final String NOT_IS_SCORE = "2";
	
	/*Lineups Data key*/
	public static final String KEY_LINEUPS_ID = "id";
	/**
	 * Each lineup entry is tied to its match and club by "matchId" and "clubId", while the
	 * player's name sits under the plain key "name".
	 */
	public static final String KEY_LINEUPS_CLUB_ID = "clubId";
	public static final String KEY_LINEUPS_MATCH_ID = "matchId";
	public static final String KEY_LINEUPS_PLAYER_NAME = "name";
	public static final String KEY_LINEUPS_PLAYER_NUMBER = "number";
	public static final String KEY_LINEUPS_POSITION = "position";
}

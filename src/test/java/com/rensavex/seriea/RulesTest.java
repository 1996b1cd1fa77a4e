/*
 * Checks rules that need no server: the parsers' answers to error or malformed input, timestamp
 * formatting in the default time zone, and the kick-off check in ScheduleFragment, which reads the
 * static mMatchObj.
 */
package com.rensavex.seriea;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.rensavex.seriea.fragments.ScheduleFragment;
import com.rensavex.seriea.json.utils.ParserUtils;
import com.rensavex.seriea.objects.MatchObj;
import com.rensavex.seriea.utilities.DateTimeUtility;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;
import java.util.TimeZone;

@RunWith(RobolectricTestRunner.class)
public class RulesTest {

	@Test
	public void parsersGiveNothingForAnErrorAnswerOrBrokenJson() {
		// An error status or text that is not JSON gives an empty list for list parsers and null
		// for the single-match parser.
		assertTrue(ParserUtils.parserSchedule("{\"status\":\"error\"}").isEmpty());
		assertTrue(ParserUtils.parserRankClubs("<html>").isEmpty());
		assertNull(ParserUtils.parserMatchDetail("{\"status\":\"error\"}"));
	}

	@Test
	public void unixSecondsAreShownInTheDeviceZone() {
		TimeZone saved = TimeZone.getDefault();
		// Rome is UTC+2 in September, so this timestamp is 13:00 UTC. The zone is restored in
		// finally so later tests keep the JVM default.
		TimeZone.setDefault(TimeZone.getTimeZone("Europe/Rome"));
		try {
			assertEquals("2026-09-06 15:00",
					DateTimeUtility.convertTimeStampToDate("1788699600", "yyyy-MM-dd HH:mm"));
		} finally {
			TimeZone.setDefault(saved);
		}
	}

	@Test
	public void aMatchCountsAsStartedFromItsKickOffMinute() {
		Calendar kickOff = Calendar.getInstance();
		// A kick-off one minute ahead gives -1 (not started). The same minute as now gives 0,
		// because match() formats only to the minute and the seconds are dropped.
		kickOff.add(Calendar.MINUTE, 1);
		ScheduleFragment.mMatchObj = match(kickOff);
		assertEquals(-1, ScheduleFragment.checkMatchTime());
		kickOff.add(Calendar.MINUTE, -1);
		ScheduleFragment.mMatchObj = match(kickOff);
		assertEquals(0, ScheduleFragment.checkMatchTime());
	}

	private static MatchObj match(Calendar time) {
		// Arguments run id, home, away, stadium, kick-off, status, home score, away score, round.
		// Status "0" with empty scores is an unplayed match.
		return new MatchObj("1", "Milan", "Inter", "San Siro",
				DateTimeUtility.formatDate(time.getTime(), "yyyy-MM-dd HH:mm"), "0", "", "", "1");
	}
}

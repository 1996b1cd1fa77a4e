package com.rensavex.seriea.utilities;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class DateTimeUtility {

	public static String formatDate(Date date, String pattern) {
		return new SimpleDateFormat(pattern, Locale.US).format(date);
	}

	/**
	 * The API's unix seconds as a date in the device's time zone.
	 */
	public static String convertTimeStampToDate(String seconds, String pattern) {
		return formatDate(new Date(Long.parseLong(seconds) * 1000L), pattern);
	}

	/**
	 * first minus second, in timeUnit.
	 */
	public static long getDateDiff(Date first, Date second, TimeUnit timeUnit) {
		return timeUnit.convert(first.getTime() - second.getTime(),
				TimeUnit.MILLISECONDS);
	}
}

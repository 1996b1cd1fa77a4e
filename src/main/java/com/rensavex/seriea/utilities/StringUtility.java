/*
 * Counts both null and the zero-length string as empty; whitespace counts as content.
 */
package com.rensavex.seriea.utilities;

public class StringUtility {

	public static boolean isEmpty(String string) {
		return string == null || string.length() == 0;
	}
}

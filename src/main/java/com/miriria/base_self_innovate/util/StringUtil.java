/*
 * Provides blank checks and formats a time as its day.
 */
package com.miriria.base_self_innovate.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class StringUtil {
    public static boolean isBlank(String s) {
        // Whitespace-only text counts as blank, since trim drops leading and trailing characters
        // up to the space character.
        return s == null || s.trim().isEmpty();
    }

    public static boolean isNotBlank(String s) {
        return !isBlank(s);
    }

    /**
     * The day of the given time as yyyy-MM-dd.
     */
    public static String getDateTime(long time) {
        // Builds a new formatter on each call and uses the device's default time zone.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(time));
    }
}

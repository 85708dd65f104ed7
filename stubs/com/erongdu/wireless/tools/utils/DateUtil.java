/*
 * Stand-in for the erongdu in-house tools library (not served): DateUtil, only the members the
 * app calls.
 */
package com.erongdu.wireless.tools.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtil {
    /** Date patterns. */
    public enum Format {
        SECOND("yyyy-MM-dd HH:mm:ss");

        public final String pattern;

        Format(String pattern) {
            this.pattern = pattern;
        }
    }

    /** Formats a time in milliseconds with the given pattern. */
    public static String format(Format format, long millis) {
        return new SimpleDateFormat(format.pattern, Locale.getDefault()).format(new Date(millis));
    }

    public static String formatDate(Format format, long millis) {
        return format(format, millis);
    }
}

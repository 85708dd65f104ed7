/*
 * Stand-in for the erongdu in-house tools library (not served): StringUtils, only the members the
 * app calls.
 */
package com.erongdu.wireless.tools.utils;

public class StringUtils {
    private StringUtils() {
    }

    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }
}

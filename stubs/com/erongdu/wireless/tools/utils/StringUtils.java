/*
 * Stand-in for the erongdu in-house tools library (not served): StringUtils, only the members the
 * app calls.
 */
package com.erongdu.wireless.tools.utils;

import android.util.Base64;

public class StringUtils {
    private StringUtils() {
    }

    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    public static boolean isNotEmpty(CharSequence text) {
        return !isEmpty(text);
    }

    /** Base64 without line breaks. */
    public static String encodeBase64(byte[] data) {
        return Base64.encodeToString(data, Base64.NO_WRAP);
    }
}

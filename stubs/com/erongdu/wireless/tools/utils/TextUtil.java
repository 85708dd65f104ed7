/*
 * Stand-in for the erongdu in-house tools library (not served): TextUtil, the name one screen
 * uses for StringUtils.isEmpty.
 */
package com.erongdu.wireless.tools.utils;

public class TextUtil {
    private TextUtil() {
    }

    public static boolean isEmpty(CharSequence text) {
        return StringUtils.isEmpty(text);
    }
}

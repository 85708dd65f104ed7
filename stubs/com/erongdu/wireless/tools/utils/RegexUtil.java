/*
 * Stand-in for the erongdu in-house tools library (not served): RegexUtil, only the members the
 * app calls.
 */
package com.erongdu.wireless.tools.utils;

public class RegexUtil {
    private RegexUtil() {
    }

    public static boolean isEmail(String email) {
        return email != null && email.matches("[\\w.%+-]+@[\\w-]+(\\.[\\w-]+)*\\.[A-Za-z]{2,}");
    }
}

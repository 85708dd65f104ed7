/*
 * Stand-in for the erongdu in-house tools library (not served): PhoneUtils, only the members the
 * app calls.
 */
package com.erongdu.wireless.tools.utils;

public class PhoneUtils {
    private PhoneUtils() {
    }

    /** A phone number: 9 to 15 digits, with an optional leading '+'. */
    public static boolean isValidPhone(String phone) {
        return phone != null && phone.matches("\\+?\\d{9,15}");
    }
}

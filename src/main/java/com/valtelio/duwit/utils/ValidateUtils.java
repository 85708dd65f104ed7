/*
 * Checks user-entered strings against length or pattern rules; each check returns false for null
 * or empty input.
 */
package com.valtelio.duwit.utils;

import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ValidateUtils {
    public static boolean isValidCardNumber(String cardNumber) {
        // 银行卡号: 15到19位
        if (TextUtils.isEmpty(cardNumber)) {
            return false;
        }

        // Only the length is checked, so any 15 to 19 characters pass, digits or not: 16
        // characters give true, 14 give false.
        if (cardNumber.length() < 15 || cardNumber.length() > 19) {
            return false;
        }
        return true;

    }

    public static boolean isDigitCode(String number) {
        // 4 to 6 digits: "1234" passes, while "123" and "1234567" fail.
        String regex = "^\\d{4,6}$";
        if (TextUtils.isEmpty(number)) {
            return false;
        } else {
            Pattern pattern = Pattern.compile(regex);
            Matcher matcher = pattern.matcher(number);
            return matcher.matches();
        }
    }

    public static boolean isValidDayOfMonth(String day) {
        // 1 to 31 without a leading zero: "7" and "31" pass, while "07", "0" and "32" fail.
        String regex = "^[1-9]$|^[12][0-9]$|^3[0-1]$";
        if (TextUtils.isEmpty(day)) {
            return false;
        } else {
            Pattern pattern = Pattern.compile(regex);
            Matcher matcher = pattern.matcher(day);
            return matcher.matches();
        }
    }

    public static boolean isAlphanumericCode(String code) {
        // 6 to 8 ASCII letters or digits; the possessive + does not change which strings match.
        String regex = "^[A-Za-z0-9]{6,8}+$";
        if (TextUtils.isEmpty(code)) {
            return false;
        } else {
            Pattern pattern = Pattern.compile(regex);
            Matcher matcher = pattern.matcher(code);
            return matcher.matches();
        }
    }
}

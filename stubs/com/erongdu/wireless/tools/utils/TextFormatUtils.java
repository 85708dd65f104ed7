/*
 * Stand-in for the erongdu in-house tools library (not served): TextFormatUtils, amounts written
 * with '.' between thousands and ',' before decimals (Indonesian style).
 */
package com.erongdu.wireless.tools.utils;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;

public class TextFormatUtils {
    private TextFormatUtils() {
    }

    /** "1500000" gives "1.500.000"; a value that is not a number comes back as it is ("" for null). */
    public static String formatAmount(Object amount) {
        if (amount == null) {
            return "";
        }
        String text = amount.toString().trim();
        try {
            DecimalFormatSymbols symbols = new DecimalFormatSymbols();
            symbols.setGroupingSeparator('.');
            symbols.setDecimalSeparator(',');
            return new DecimalFormat("#,##0.##", symbols).format(new BigDecimal(text));
        } catch (NumberFormatException e) {
            return text;
        }
    }

    public static String formatMoney(Object amount) {
        return formatAmount(amount);
    }
}

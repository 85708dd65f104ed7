/*
 * Stand-in for the erongdu in-house tools library (not served): `x` is TextFormatUtils under its
 * obfuscated name, as OrderSettlementAct calls it (k = formatAmount).
 */
package com.erongdu.wireless.tools.utils;

public class x {
    private x() {
    }

    public static String k(Object amount) {
        return TextFormatUtils.formatAmount(amount);
    }
}

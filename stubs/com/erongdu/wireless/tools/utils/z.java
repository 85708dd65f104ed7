/*
 * Stand-in for the erongdu in-house tools library (not served): `z` is ToastUtils under its
 * obfuscated name, as OrderSettlementAct calls it (a = show).
 */
package com.erongdu.wireless.tools.utils;

public class z {
    private z() {
    }

    public static void a(String text) {
        ToastUtils.show(text);
    }
}

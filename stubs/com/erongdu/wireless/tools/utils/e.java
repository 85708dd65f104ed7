/*
 * Stand-in for the erongdu in-house tools library (not served): `e` is AppContext under its
 * obfuscated name, as OrderSettlementAct calls it (a() = getContext()).
 */
package com.erongdu.wireless.tools.utils;

import android.content.Context;

public class e {
    private e() {
    }

    public static Context a() {
        return AppContext.getContext();
    }
}

/*
 * Stand-in for the erongdu in-house tools library (not served): `u` is PrefsUtils under its
 * obfuscated name, as OrderSettlementAct calls it (a(context, name) = getPrefs,
 * a(prefs, key, default) = get).
 */
package com.erongdu.wireless.tools.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class u {
    private u() {
    }

    public static SharedPreferences a(Context context, String name) {
        return PrefsUtils.getPrefs(context, name);
    }

    public static Object a(SharedPreferences prefs, String key, Object defValue) {
        return PrefsUtils.get(prefs, key, defValue);
    }
}

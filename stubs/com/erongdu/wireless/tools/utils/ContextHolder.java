/*
 * Stand-in for the erongdu in-house tools library (not served): ContextHolder, the name some
 * screens use for AppContext; it gives the context AppContext holds.
 */
package com.erongdu.wireless.tools.utils;

import android.content.Context;

public class ContextHolder {
    private ContextHolder() {
    }

    public static Context getContext() {
        return AppContext.getContext();
    }
}

/*
 * Stand-in for the erongdu in-house tools library (not served): PackageUtils, the name one screen
 * uses for AppInfoUtils' version name.
 */
package com.erongdu.wireless.tools.utils;

import android.content.Context;

public class PackageUtils {
    private PackageUtils() {
    }

    public static String getVersionName(Context context) {
        return AppInfoUtils.getVersionName(context);
    }
}

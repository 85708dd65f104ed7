/*
 * Stand-in for the erongdu in-house tools library (not served): AppInfoUtils, facts about the
 * installed app read from the PackageManager.
 */
package com.erongdu.wireless.tools.utils;

import android.content.Context;
import android.content.pm.PackageManager;

public class AppInfoUtils {
    private AppInfoUtils() {
    }

    /** The app's versionName, or "" when the package cannot be read. */
    public static String getVersionName(Context context) {
        try {
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public static String getPackageName(Context context) {
        return context.getPackageName();
    }
}

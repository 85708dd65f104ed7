/*
 * Static helpers that read the OS release, brand and model from Build, and the app's version name
 * and manifest meta-data through the PackageManager. Lookups of the app's own package fall back
 * rather than throw: the version name gives an empty string and the meta-data gives null.
 */
package com.valtelio.duwit.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;

/**
 * The device and install facts sent with some requests.
 */
public final class ChannelUtils {
    private ChannelUtils() {
    }

    public static String getSystemVersions() {
        return Build.VERSION.RELEASE;
    }

    public static String getPhoneBrand() {
        return Build.BRAND;
    }

    public static String getPhoneType() {
        return Build.MODEL;
    }

    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /** A meta-data value of the application in the manifest, or null. */
    public static String getMetaValue(Context context, String key) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            // metaData is null when the application declares no meta-data, so this guard returns
            // null instead of throwing. A missing key also yields null, and so does a value stored
            // as a non-string type.
            return info.metaData == null ? null : info.metaData.getString(key);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}

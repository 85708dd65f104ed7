/*
 * Stand-in for the erongdu in-house tools library (not served): DeviceUtils, facts about the
 * device and its system version.
 */
package com.erongdu.wireless.tools.utils;

import android.os.Build;

import java.util.Locale;

public class DeviceUtils {
    private DeviceUtils() {
    }

    /** MIUI and Flyme handle a translucent status bar their own way. */
    public static boolean isSpecialSystem() {
        String maker = Build.MANUFACTURER == null ? "" : Build.MANUFACTURER.toLowerCase(Locale.ROOT);
        return maker.contains("xiaomi") || maker.contains("meizu");
    }

    /** Whether the device already mirrors front-camera pictures; the camera API does not. */
    public static boolean isFrontCameraMirrored() {
        return false;
    }

    /** Translucent (immersive) status bars exist from KitKat on. */
    public static boolean isImmersiveSupported() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;
    }

    /** Dark status-bar icons exist from Marshmallow on. */
    public static boolean isLightStatusBarSupported() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    public static boolean hasStatusBar() {
        return true;
    }

    /** A status-bar colour can be set from Lollipop on. */
    public static boolean isStatusBarTinted() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }
}

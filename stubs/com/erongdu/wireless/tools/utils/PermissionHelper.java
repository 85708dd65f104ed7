/*
 * Stand-in for the erongdu in-house tools library (not served): PermissionHelper, which the base
 * screens hand their permission results to. Nothing in the app asks for permissions through the
 * helper, so no request is pending and a result has nobody to reach.
 */
package com.erongdu.wireless.tools.utils;

import android.app.Activity;

public class PermissionHelper {
    private static final PermissionHelper INSTANCE = new PermissionHelper();

    private PermissionHelper() {
    }

    public static PermissionHelper getInstance() {
        return INSTANCE;
    }

    public void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults) {
    }
}

package com.valtelio.duwit.utils;

import android.content.Context;

import com.erongdu.wireless.tools.utils.AppContext;

/**
 * Device marks sent with requests as the "blackBox".
 */
public class PhoneUtil {

    /** The device mark the app keeps (the advertising id in basic_params), or null. */
    public static String getPhone() {
        return AppContext.getContext().getSharedPreferences("basic_params", Context.MODE_PRIVATE)
                .getString("Google_Advertising_ID", null);
    }

    /** The device-fingerprint token; no fingerprint SDK ships with the app, so there is none. */
    public static String getBqsTokenKey() {
        return null;
    }
}

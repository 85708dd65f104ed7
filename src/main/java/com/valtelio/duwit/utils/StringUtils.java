package com.valtelio.duwit.utils;

import android.text.TextUtils;
import android.util.Base64;

/**
 * Text helpers of the app.
 */
public final class StringUtils {
    private StringUtils() {
    }

    public static boolean isNotEmpty(CharSequence text) {
        return !TextUtils.isEmpty(text);
    }

    /** Base64 without line breaks. */
    public static String encodeBase64(byte[] data) {
        return Base64.encodeToString(data, Base64.NO_WRAP);
    }
}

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

    /** The bytes as Base64 without line breaks, or "" for none. */
    public static String encodeBase64(byte[] bytes) {
        return bytes == null ? "" : Base64.encodeToString(bytes, Base64.NO_WRAP);
    }
}

/*
 * Stand-in for the erongdu in-house tools library (not served): EncryptUtils, only the members the
 * app calls. encode gives the bytes as Base64 text without line breaks (what the backend
 * stand-in decodes).
 */
package com.erongdu.wireless.tools.encryption;

import android.util.Base64;

public class EncryptUtils {
    private EncryptUtils() {
    }

    public static String encode(byte[] data) {
        return Base64.encodeToString(data, Base64.NO_WRAP);
    }
}

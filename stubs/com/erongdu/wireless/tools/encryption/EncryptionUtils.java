/*
 * Stand-in for the erongdu in-house tools library (not served): EncryptionUtils, the name one
 * presenter uses for EncryptUtils.encode; it gives the same text.
 */
package com.erongdu.wireless.tools.encryption;

public class EncryptionUtils {
    private EncryptionUtils() {
    }

    public static String encrypt(byte[] data) {
        return EncryptUtils.encode(data);
    }
}

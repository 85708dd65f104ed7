/*
 * Stand-in for the erongdu in-house tools library (not served): MDUtil, message digests as
 * lower-case hex.
 */
package com.erongdu.wireless.tools.encryption;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class MDUtil {
    /** Digest algorithms. */
    public enum TYPE {
        MD5("MD5");

        final String algorithm;

        TYPE(String algorithm) {
            this.algorithm = algorithm;
        }
    }

    private MDUtil() {
    }

    /** The digest of the UTF-8 bytes of text, as lower-case hex. */
    public static String encode(TYPE type, String text) {
        try {
            byte[] digest = MessageDigest.getInstance(type.algorithm).digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}

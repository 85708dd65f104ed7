/*
 * Stand-in for the erongdu in-house tools library (not served): RSA, only the members the app
 * calls. generateKey builds an RSA key from its modulus and exponent (decimal digits).
 */
package com.erongdu.wireless.tools.encryption;

import java.math.BigInteger;
import java.security.Key;
import java.security.KeyFactory;
import java.security.spec.RSAPrivateKeySpec;
import java.security.spec.RSAPublicKeySpec;

public class RSA {
    /** How generateKey reads its key material. */
    public enum MODE {
        MODULUS_EXPONENT
    }

    private RSA() {
    }

    /**
     * keyType "0" gives a private key and "1" a public one; modulus and exponent are decimal
     * numbers. Anything else throws.
     */
    public static Key generateKey(MODE mode, String keyType, String modulus, String exponent) throws Exception {
        BigInteger n = new BigInteger(modulus);
        BigInteger e = new BigInteger(exponent);
        KeyFactory factory = KeyFactory.getInstance("RSA");
        if ("0".equals(keyType)) {
            return factory.generatePrivate(new RSAPrivateKeySpec(n, e));
        }
        if ("1".equals(keyType)) {
            return factory.generatePublic(new RSAPublicKeySpec(n, e));
        }
        throw new IllegalArgumentException("key type must be 0 (private) or 1 (public): " + keyType);
    }
}

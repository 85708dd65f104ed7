package unnamed;

import java.security.Key;

/**
 * The app's RSA key, set at start.
 */
public final class KeyHolder {
    private static Key key;

    private KeyHolder() {
    }

    public static void setKey(Key value) {
        key = value;
    }
}

/*
 * Stand-in for Firebase messaging of that era (com.google.firebase.messaging, not served): `a` is
 * FirebaseMessaging under the obfuscated names the app calls: b() = getInstance,
 * a(boolean) = setAutoInitEnabled.
 */
package com.google.firebase.messaging;

public class a {
    private static final a INSTANCE = new a();
    private boolean autoInitEnabled;

    private a() {
    }

    public static a b() {
        return INSTANCE;
    }

    public void a(boolean enabled) {
        autoInitEnabled = enabled;
    }
}

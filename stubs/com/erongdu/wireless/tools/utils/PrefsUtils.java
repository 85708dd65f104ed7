/*
 * Stand-in for the erongdu in-house tools library (not served): PrefsUtils, values kept in the
 * app's SharedPreferences. The app calls it in several forms; each form below is one of them and
 * all reach the same preferences file, so a value put under one form is read under any other.
 */
package com.erongdu.wireless.tools.utils;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Set;

public class PrefsUtils {
    private PrefsUtils() {
    }

    /** The private preferences file of that name. */
    public static SharedPreferences getPrefs(Context context, String name) {
        return context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public static SharedPreferences getPreferences(Context context, String name) {
        return getPrefs(context, name);
    }

    public static SharedPreferences getSharedPreferences(Context context, String name) {
        return getPrefs(context, name);
    }

    public static SharedPreferences get(Context context, String name) {
        return getPrefs(context, name);
    }

    /** The stored value, or defValue when the key is absent. */
    public static Object get(SharedPreferences prefs, String key, Object defValue) {
        Object value = prefs.getAll().get(key);
        return value == null ? defValue : value;
    }

    public static Object getValue(SharedPreferences prefs, String key, Object defValue) {
        return get(prefs, key, defValue);
    }

    /** Stores a String, Boolean, Integer, Long, Float or string set; anything else as its text. */
    @SuppressWarnings("unchecked")
    public static void put(SharedPreferences prefs, String key, Object value) {
        SharedPreferences.Editor editor = prefs.edit();
        if (value == null) {
            editor.remove(key);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else if (value instanceof Set) {
            editor.putStringSet(key, (Set<String>) value);
        } else {
            editor.putString(key, value.toString());
        }
        editor.apply();
    }

    public static void putValue(SharedPreferences prefs, String key, Object value) {
        put(prefs, key, value);
    }

    public static void putString(SharedPreferences prefs, String key, String value) {
        put(prefs, key, value);
    }

    public static void remove(SharedPreferences prefs, String key) {
        prefs.edit().remove(key).apply();
    }
}

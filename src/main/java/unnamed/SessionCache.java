package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.erongdu.wireless.tools.utils.AppContext;
import com.google.gson.Gson;

/**
 * The session cache over the prefs file given to {@link #init}: values by key, and beans (the
 * signed-in user's OauthTokenMo) by class, kept as JSON under the class name.
 */
public final class SessionCache {
    private static SessionCache instance;

    private final String prefsName;
    private final Gson gson = new Gson();
    private Object borrowMessage;

    private SessionCache(String prefsName) {
        this.prefsName = prefsName;
    }

    public static void init(String prefsName) {
        instance = new SessionCache(prefsName);
    }

    public static SessionCache getInstance() {
        return instance;
    }

    private SharedPreferences prefs() {
        return AppContext.get().getSharedPreferences(prefsName, Context.MODE_PRIVATE);
    }

    /** The bean of this class, or null. */
    public <T> T get(Class<T> type) {
        String json = prefs().getString(type.getName(), null);
        return json == null ? null : gson.fromJson(json, type);
    }

    /** Keeps a bean under its class, replacing the previous one. */
    public void put(Object bean) {
        prefs().edit().putString(bean.getClass().getName(), gson.toJson(bean)).apply();
    }

    public void remove(Class<?> type) {
        prefs().edit().remove(type.getName()).apply();
    }

    public void put(String key, Object value) {
        SharedPreferences.Editor editor = prefs().edit();
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else if (value == null) {
            editor.remove(key);
        } else {
            editor.putString(key, value.toString());
        }
        editor.apply();
    }

    /** The value under the key, or {@code def} when there is none. */
    public Object getValue(String key, Object def) {
        Object value = prefs().getAll().get(key);
        return value == null ? def : value;
    }

    public void setBorrowMessage(Object message) {
        borrowMessage = message;
    }

    /** The message the list kept for the detail screen, or null. */
    public Object getBorrowMessage() {
        return borrowMessage;
    }
}

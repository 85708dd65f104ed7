package unnamed;

import android.content.SharedPreferences;

import com.erongdu.wireless.tools.utils.AppContext;
import com.erongdu.wireless.tools.utils.PrefsUtils;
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
        return PrefsUtils.getPrefs(AppContext.get(), prefsName);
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
        PrefsUtils.put(prefs(), key, value);
    }

    /** The value under the key, or {@code def} when there is none. */
    public Object getValue(String key, Object def) {
        return PrefsUtils.get(prefs(), key, def);
    }

    public void setBorrowMessage(Object message) {
        borrowMessage = message;
    }

    /** The message the list kept for the detail screen, or null. */
    public Object getBorrowMessage() {
        return borrowMessage;
    }
}

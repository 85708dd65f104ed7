/*
 * Thin static wrappers that pass a tag and message to Android's Log at debug or info level.
 */
package unnamed;

import android.util.Log;

/**
 * The app's log lines.
 */
public final class LogUtil {
    private LogUtil() {
    }

    public static void debug(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void info(String tag, String msg) {
        Log.i(tag, msg);
    }
}

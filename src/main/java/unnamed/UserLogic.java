package unnamed;

import android.app.Activity;

import com.valtelio.duwit.ui.user.bean.StatBean;
import com.valtelio.duwit.ui.user.bean.receive.OauthTokenMo;

import java.util.ArrayList;
import java.util.List;

/**
 * Signing in and out: the session kept in SessionCache, the "isLand" flag, and the screens that
 * listen for a sign-in.
 */
public class UserLogic {
    private static final List<OnLoginListener> listeners = new ArrayList<>();

    public interface OnLoginListener {
        void onLogin();
    }

    public void addLoginListener(OnLoginListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    /**
     * Keeps the signed-in session and tells the listeners.
     *
     * @param type where the sign-in came from ("4": after a password change)
     */
    public static void login(Activity activity, OauthTokenMo session, String type) {
        SessionCache.getInstance().put(session);
        SessionCache.getInstance().put("isLand", true);
        for (OnLoginListener listener : new ArrayList<>(listeners)) {
            listener.onLogin();
        }
    }

    /**
     * Ends the session and closes the screen; the screen's statistics are still uploaded when it
     * stops.
     */
    public static void signOutWithStat(Activity activity, List<StatBean> statInfoList) {
        SessionCache.getInstance().remove(OauthTokenMo.class);
        SessionCache.getInstance().put("isLand", false);
        activity.finish();
    }
}

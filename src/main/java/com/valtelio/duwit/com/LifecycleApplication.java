/*
 * Application subclass that stores the application Context in a static field in onCreate and
 * registers activity lifecycle callbacks there. The callbacks keep ActivityStack in step with
 * activity creation, start and destruction. They also count started activities to log when the app
 * moves between foreground and background. The static showToast overloads all funnel into one
 * String method. That method inflates a custom toast layout into a single reused Toast and skips a
 * repeat of the same message within two seconds. The toast methods read the stored Context, so
 * they work only after onCreate has run.
 */
package com.valtelio.duwit.com;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.multidex.MultiDexApplication;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.erongdu.wireless.tools.utils.ActivityStack;
import com.valtelio.duwit.R;
import com.valtelio.duwit.ui.user.bean.receive.OauthTokenMo;

import unnamed.ErrorHandler;
import unnamed.LogUtil;
import unnamed.SessionCache;

public class LifecycleApplication extends MultiDexApplication {

    /**
     * Started minus stopped activities. E.g. A starts (0 to 1, foreground logged); A opens B, B
     * starts (1 to 2) before A stops (2 to 1), so nothing is logged; pressing Home on B stops it
     * (1 to 0) and logs the background message.
     */
    private int activityCount = 0;
    protected static final String logTag = "xz -->  ";


    /**
     * Created lazily once and reused; each show swaps in a freshly inflated view.
     */
    private static Toast toast;
    private static long lastToastTime;
    /**
     * Starts empty, and empty messages are rejected, so the first real message always passes the
     * repeat check.
     */
    private static String lastToastMessage = "";
    private static Context appContext;

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before anything can need it; until onCreate runs, appContext is null and every
        // showToast overload would fail on it.
        appContext = getApplicationContext();

        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {

            @Override
            public void onActivityStopped(Activity activity) {
                activityCount--;
                if (activityCount == 0) {
                    LogUtil.info(logTag, ">>>>>>>>>>>>>>>>>>> 切到后台 <<<<<<<<<<<<<<<<<<<");
                }
            }

            @Override
            public void onActivityStarted(Activity activity) {
                // Runs on every start, not only the first, so the current activity follows the
                // most recently started one.
                ActivityStack.setCurrentActivity(activity);
                // Post-increment compares the old count, so only the 0-to-1 step enters this
                // branch, and it is the only place this class assigns ErrorHandler.inBackground.
                if (activityCount++ == 0) {
                    LogUtil.info(logTag, ">>>>>>>>>>>>>>>>>>> 切到前台 <<<<<<<<<<<<<<<<<<<");
                    checkGestureLock(activity);


                    ErrorHandler.inBackground = false;


                }
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                ActivityStack.removeActivity(activity);
            }


            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                // Paired with removeActivity in onActivityDestroyed, so the stack holds activities
                // that are created and not yet destroyed.
                ActivityStack.addActivity(activity);
                registerFragmentCallbacks(activity);


            }
        });
    }


    private void checkGestureLock(Activity activity) {
        OauthTokenMo tokenMo = SessionCache.getInstance().get(OauthTokenMo.class);
        if (tokenMo != null) {
            boolean isShowGesture = (boolean) SessionCache.getInstance().getValue(AppConstants.isGestureOpenedKey, false);
        }
    }

    private void registerFragmentCallbacks(Activity activity) {
        if (activity instanceof FragmentActivity) {
            (  (FragmentActivity) activity).getSupportFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
                        @Override
                        public void onFragmentResumed(final FragmentManager fm, final Fragment f) {
                            super.onFragmentResumed(fm, f);
                        }

                        @Override
                        public void onFragmentPaused(final FragmentManager fm, final Fragment f) {
                            super.onFragmentPaused(fm, f);
                        }
                    }
                    , true);
        }
    }


    public static void showToast(int resId) {
        showToast(resId, Toast.LENGTH_SHORT, 0);
    }

    public static void showToast(int resId, int iconResId) {
        showToast(resId, Toast.LENGTH_SHORT, iconResId);
    }


    public static void showToastShort(int resId, Object... args) {
        // The args fill the format placeholders of resId.
        showToast(resId, Toast.LENGTH_SHORT, 0, 55, args);
    }


    public static void showToastShort(int resId) {
        showToast(resId, Toast.LENGTH_SHORT, 0);
    }


    public static void showToast(String message) {
        // String overloads pass gravity 55, the same value the resource overloads pass through
        // showToast(int, int, int).
        showToast(message, Toast.LENGTH_SHORT, 0, 55);
    }

    public static void showToast(String message, int iconResId) {
        showToast(message, Toast.LENGTH_SHORT, iconResId, 55);
    }


    public static void showToastShort(String message) {
        showToast(message, Toast.LENGTH_SHORT, 0, 55);
    }

    public static void showToast(int resId, int duration, int iconResId) {
        showToast(resId, duration, iconResId, 55);
    }


    public static void showToast(int resId, int duration, int iconResId, int gravity) {
        showToast(appContext.getString(resId), duration, iconResId, gravity);
    }

    public static void showToast(int resId, int duration, int iconResId, int gravity, Object... args) {
        showToast(appContext.getString(resId, args), duration, iconResId, gravity);
    }

    public static void showToast(String message, int duration, int iconResId, int gravity) {
        // Null or empty text returns before anything is shown, and the repeat-check state stays
        // untouched.
        if (message == null || "".equalsIgnoreCase(message)) {
            return;
        }

        long now = System.currentTimeMillis();
        // Example: "Saved" at t=1000 ms, then "saved" at t=2500 ms: equalsIgnoreCase matches and
        // 1500 is not over 2000, so the second is dropped; at t=3001 ms, 2001 > 2000 and it shows.
        // Math.abs lets a large backwards clock step through instead of blocking messages.
        if (!message.equalsIgnoreCase(lastToastMessage) || Math.abs(now - lastToastTime) > 2000) {//waiting 2 seconds in case the same message will be toasted if toasted at that time frame.
            LayoutInflater inflater = LayoutInflater.from(appContext);
            View layout = inflater.inflate(R.layout.layout_toast, null);
            TextView textTV = layout.findViewById(R.id.toastTV);
            textTV.setText(message);
            // The icon view is touched only for a non-zero id; with 0 it keeps whatever visibility
            // the layout gives it.
            if (iconResId != 0) {
                ImageView icon = layout.findViewById(R.id.iconIV);
                icon.setVisibility(View.VISIBLE);
                icon.setImageResource(iconResId);
            }

            if (toast == null) {
                toast = new Toast(appContext);
            }

            toast.setView(layout);
            toast.setDuration(duration);
            toast.show();

            lastToastMessage = message;
            // Time is read again after show() instead of reusing now, so the two-second window
            // counts from when the toast was shown.
            lastToastTime = System.currentTimeMillis();
        }
    }
}

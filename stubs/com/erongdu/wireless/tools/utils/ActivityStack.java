/*
 * Stand-in for the erongdu in-house tools library (not served): ActivityStack, which tracks the
 * live activities and the current one, and closes them all on exitApp.
 */
package com.erongdu.wireless.tools.utils;

import android.app.Activity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class ActivityStack {
    /** Told when the stack empties and when the current activity changes. */
    public interface StackCallback {
        void onStackEmpty();

        void onActivityChanged(Activity activity);
    }

    private static final List<Activity> activities = new ArrayList<>();
    private static WeakReference<Activity> current = new WeakReference<>(null);
    private static StackCallback callback;

    private ActivityStack() {
    }

    public static void setCallback(StackCallback stackCallback) {
        callback = stackCallback;
    }

    public static void addActivity(Activity activity) {
        if (activity != null && !activities.contains(activity)) {
            activities.add(activity);
        }
    }

    public static void removeActivity(Activity activity) {
        activities.remove(activity);
        if (current.get() == activity) {
            current = new WeakReference<>(null);
        }
        if (activities.isEmpty() && callback != null) {
            callback.onStackEmpty();
        }
    }

    public static void setCurrentActivity(Activity activity) {
        if (current.get() != activity) {
            current = new WeakReference<>(activity);
            if (callback != null) {
                callback.onActivityChanged(activity);
            }
        }
    }

    /** Finishes every tracked activity, newest first. */
    public static void exitApp() {
        List<Activity> all = new ArrayList<>(activities);
        for (int i = all.size() - 1; i >= 0; i--) {
            Activity activity = all.get(i);
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        activities.clear();
        current = new WeakReference<>(null);
    }
}

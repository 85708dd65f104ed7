/*
 * Stand-in for the erongdu in-house tools library (not served): AppContext, the holder of the
 * application context. The app reads it as get(), getContext() and getAppContext(); all three give
 * the same context.
 */
package com.erongdu.wireless.tools.utils;

import android.app.Application;
import android.content.Context;

public class AppContext {
    private static Context context;

    private AppContext() {
    }

    /** Keeps the application context; called once from Application.onCreate. */
    public static void init(Application application) {
        context = application.getApplicationContext();
    }

    public static Context get() {
        return context;
    }

    public static Context getContext() {
        return context;
    }

    public static Context getAppContext() {
        return context;
    }
}

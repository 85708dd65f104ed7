package com.valtelio.duwit.utils;

import android.app.Activity;
import android.view.Window;
import android.view.WindowManager;

import com.valtelio.duwit.R;

/**
 * Colours the status bar on systems that do not colour it themselves.
 */
public final class StatusBarUtils {
    private StatusBarUtils() {
    }

    /** The app's primary colour behind a translucent status bar. */
    public static void applyStatusBarColor(Activity activity) {
        Window window = activity.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.getDecorView().setBackgroundColor(activity.getResources().getColor(R.color.status_bar_color));
    }
}

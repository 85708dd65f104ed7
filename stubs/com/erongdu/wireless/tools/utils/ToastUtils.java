/*
 * Stand-in for the erongdu in-house tools library (not served): ToastUtils, a short Toast on the
 * application context, shown on the main thread whichever thread asks.
 */
package com.erongdu.wireless.tools.utils;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public class ToastUtils {
    private ToastUtils() {
    }

    public static void show(final CharSequence text) {
        if (text == null || AppContext.getContext() == null) {
            return;
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(AppContext.getContext(), text, Toast.LENGTH_SHORT).show();
        } else {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    show(text);
                }
            });
        }
    }

    public static void showToast(CharSequence text) {
        show(text);
    }

    public static void showToast(int resId) {
        if (AppContext.getContext() != null) {
            show(AppContext.getContext().getString(resId));
        }
    }
}

/*
 * Stand-in for the erongdu in-house tools library (not served): TimeButton, the "send code"
 * button: startTimer disables it and counts 60 seconds down on its label, then gives the label
 * and the button back.
 */
package com.erongdu.wireless.views;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.Button;

public class TimeButton extends Button {
    private static final int SECONDS = 60;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private CharSequence label;
    private int left;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (left <= 0) {
                setText(label);
                setEnabled(true);
                return;
            }
            setText(left + "s");
            left--;
            handler.postDelayed(this, 1000);
        }
    };

    public TimeButton(Context context) {
        super(context);
    }

    public TimeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void startTimer() {
        if (left > 0) {
            return;
        }
        label = getText();
        left = SECONDS;
        setEnabled(false);
        tick.run();
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(tick);
        super.onDetachedFromWindow();
    }
}

/*
 * Stand-in for the erongdu in-house tools library (not served): NoDoubleClickButton, a Button
 * whose click listener ignores a second click within a second of the last one.
 */
package com.erongdu.wireless.views;

import android.content.Context;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;

public class NoDoubleClickButton extends Button {
    public NoDoubleClickButton(Context context) {
        super(context);
    }

    public NoDoubleClickButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setOnClickListener(OnClickListener listener) {
        super.setOnClickListener(listener == null ? null : new SingleClick(listener));
    }

    /** Passes a click on unless the previous one came less than a second ago. */
    static class SingleClick implements OnClickListener {
        private static final long GAP_MS = 1000;
        private final OnClickListener listener;
        private long last = -GAP_MS;

        SingleClick(OnClickListener listener) {
            this.listener = listener;
        }

        @Override
        public void onClick(View v) {
            long now = SystemClock.uptimeMillis();
            if (now - last >= GAP_MS) {
                last = now;
                listener.onClick(v);
            }
        }
    }
}

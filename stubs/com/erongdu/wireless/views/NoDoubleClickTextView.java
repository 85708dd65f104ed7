/*
 * Stand-in for the erongdu in-house tools library (not served): NoDoubleClickTextView, a TextView
 * whose click listener ignores a second click within a second of the last one.
 */
package com.erongdu.wireless.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class NoDoubleClickTextView extends TextView {
    public NoDoubleClickTextView(Context context) {
        super(context);
    }

    public NoDoubleClickTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setOnClickListener(OnClickListener listener) {
        super.setOnClickListener(listener == null ? null : new NoDoubleClickButton.SingleClick(listener));
    }
}

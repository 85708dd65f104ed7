package com.valtelio.duwit.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.erongdu.wireless.views.appbar.TitleBar;

/**
 * The app's title bar: erongdu's TitleBar with the screen's colours.
 */
public class ToolBar extends TitleBar {

    public ToolBar(Context context) {
        super(context);
    }

    public ToolBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Sets the title's text colour and the bar's background colour; 0 leaves that colour as it is.
     */
    public void setColor(int textColor, int backgroundColor) {
        if (backgroundColor != 0) {
            setBackgroundColor(backgroundColor);
        }
        if (textColor != 0) {
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                if (child instanceof TextView) {
                    ((TextView) child).setTextColor(textColor);
                }
            }
        }
    }
}

/*
 * Stand-in for the erongdu in-house tools library (not served): TitleBar, the app bar: a row of
 * BAR_HEIGHT_DP at its top with a centred title and, at the right, the actions added with addAction
 * (a text action `d`, an icon action IconAction); getRightView is that right-hand row. A layout whose
 * root is the bar starts its content below that row.
 */
package com.erongdu.wireless.views.appbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class TitleBar extends FrameLayout {
    /** The height of the title row. */
    private static final int BAR_HEIGHT_DP = 48;

    /** An action at the right of the bar. */
    public abstract static class Action {
        abstract View createView(Context context);

        abstract void perform(View view);
    }

    /** A text action under its obfuscated name (a = performAction). */
    public abstract static class d extends Action {
        private final String text;

        public d(String text) {
            this.text = text;
        }

        public abstract void a(View view);

        @Override
        View createView(Context context) {
            TextView view = new TextView(context);
            view.setText(text);
            view.setGravity(Gravity.CENTER);
            return view;
        }

        @Override
        void perform(View view) {
            a(view);
        }
    }

    /** An icon action. */
    public abstract static class IconAction extends Action {
        private final int drawable;

        public IconAction(int drawable) {
            this.drawable = drawable;
        }

        public abstract void onAction(View view);

        @Override
        View createView(Context context) {
            ImageView view = new ImageView(context);
            view.setImageResource(drawable);
            return view;
        }

        @Override
        void perform(View view) {
            onAction(view);
        }
    }

    private final TextView titleView;
    private final LinearLayout rightView;

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        int barHeight = Math.round(BAR_HEIGHT_DP * context.getResources().getDisplayMetrics().density);
        titleView = new TextView(context);
        titleView.setGravity(Gravity.CENTER);
        addView(titleView, new LayoutParams(LayoutParams.WRAP_CONTENT, barHeight, Gravity.TOP | Gravity.CENTER_HORIZONTAL));
        rightView = new LinearLayout(context);
        rightView.setOrientation(LinearLayout.HORIZONTAL);
        addView(rightView, new LayoutParams(LayoutParams.WRAP_CONTENT, barHeight, Gravity.TOP | Gravity.END));
    }

    public void setTitle(CharSequence title) {
        titleView.setText(title);
    }

    public void setTitle(int titleRes) {
        titleView.setText(titleRes);
    }

    public void addAction(final Action action) {
        View view = action.createView(getContext());
        view.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                action.perform(v);
            }
        });
        rightView.addView(view, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.MATCH_PARENT));
    }

    public View getRightView() {
        return rightView;
    }
}

/*
 * Stand-in for the erongdu in-house tools library (not served): PlaceholderLayout, a frame that
 * shows either its own children (status 0) or a placeholder panel instead of them: 1 empty (the
 * empty image and text), 2 error, 3 loading, 4 no network. Tapping the panel (except while
 * loading) calls the reload listener, set under either of the two names the app uses.
 */
package com.erongdu.wireless.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class PlaceholderLayout extends FrameLayout {
    public static final int SUCCESS = 0;
    public static final int EMPTY = 1;
    public static final int ERROR = 2;
    public static final int LOADING = 3;
    public static final int NO_NETWORK = 4;

    /** Called when the user taps the placeholder to load again. */
    public interface OnReloadListener {
        void onReload(View view);
    }

    private final LinearLayout panel;
    private final ImageView imageView;
    private final TextView textView;
    private String emptyText = "Nothing here yet";
    private int emptyImage;
    private int status = SUCCESS;
    private OnReloadListener reloadListener;

    public PlaceholderLayout(Context context) {
        this(context, null);
    }

    public PlaceholderLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        panel = new LinearLayout(context);
        panel.setOrientation(LinearLayout.VERTICAL);
        panel.setGravity(Gravity.CENTER);
        imageView = new ImageView(context);
        textView = new TextView(context);
        textView.setGravity(Gravity.CENTER);
        panel.addView(imageView);
        panel.addView(textView);
        panel.setVisibility(GONE);
        panel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (status != LOADING && status != SUCCESS && reloadListener != null) {
                    reloadListener.onReload(PlaceholderLayout.this);
                }
            }
        });
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        attachPanel();
    }

    private void attachPanel() {
        if (panel.getParent() == null) {
            addView(panel, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
    }

    public void setStatus(int status) {
        this.status = status;
        attachPanel();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != panel) {
                child.setVisibility(status == SUCCESS ? VISIBLE : GONE);
            }
        }
        if (status == SUCCESS) {
            panel.setVisibility(GONE);
            return;
        }
        imageView.setVisibility(status == EMPTY && emptyImage != 0 ? VISIBLE : GONE);
        if (status == EMPTY && emptyImage != 0) {
            imageView.setImageResource(emptyImage);
        }
        switch (status) {
            case EMPTY:
                textView.setText(emptyText);
                break;
            case LOADING:
                textView.setText("Loading…");
                break;
            case NO_NETWORK:
                textView.setText("No network connection. Tap to try again.");
                break;
            default:
                textView.setText("Something went wrong. Tap to try again.");
                break;
        }
        panel.setVisibility(VISIBLE);
    }

    public void setEmptyText(String text) {
        emptyText = text;
    }

    public void setEmptyImage(int drawableRes) {
        emptyImage = drawableRes;
    }

    public void setOnReloadListener(OnReloadListener listener) {
        reloadListener = listener;
    }

    public void setOnRetryListener(OnReloadListener listener) {
        reloadListener = listener;
    }
}

/*
 * Stand-in for QBadgeView (q.rorbin.badgeview, not served): a round number badge drawn over a
 * target view, with the setters the app calls (the boolean of a size: the value is in dp/sp, else
 * px). The setters return the badge itself, where the library returns its Badge interface.
 * Binding puts the target and the badge together in a frame where the target stood. A number of 0
 * hides the badge.
 */
package q.rorbin.badgeview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * The library's QBadgeView is a plain View that draws its badge; this one is a TextView, so its
 * size comes from text and padding.
 */
public class QBadgeView extends TextView {
    private final GradientDrawable background = new GradientDrawable();
    private int gravity = Gravity.END | Gravity.TOP;
    private int offsetX;
    private int offsetY;

    public QBadgeView(Context context) {
        super(context);
        background.setShape(GradientDrawable.OVAL);
        background.setColor(Color.RED);
        setBackground(background);
        setTextColor(Color.WHITE);
        setGravity(Gravity.CENTER);
        setVisibility(GONE);
    }

    private float px(float value, boolean scaled, int unit) {
        return scaled ? TypedValue.applyDimension(unit, value, getResources().getDisplayMetrics()) : value;
    }

    public QBadgeView bindTarget(View target) {
        ViewGroup parent = (ViewGroup) target.getParent();
        if (parent != null) {
            int index = parent.indexOfChild(target);
            ViewGroup.LayoutParams params = target.getLayoutParams();
            parent.removeView(target);
            FrameLayout frame = new FrameLayout(getContext());
            frame.addView(target, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            parent.addView(frame, index, params);
            frame.addView(this, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, gravity));
        }
        return this;
    }

    public QBadgeView setBadgeNumber(int number) {
        setText(String.valueOf(number));
        // Only 0 is special here: in the library a negative number shows a dot, and a number above
        // 99 shows as "99+" unless exact mode is on; this stub prints any number as is.
        setVisibility(number == 0 ? GONE : VISIBLE);
        return this;
    }

    public QBadgeView setBadgeGravity(int gravity) {
        this.gravity = gravity;
        place();
        return this;
    }

    public QBadgeView setBadgeBackgroundColor(int color) {
        background.setColor(color);
        return this;
    }

    public QBadgeView setBadgeTextColor(int color) {
        setTextColor(color);
        return this;
    }

    public QBadgeView setBadgeTextSize(float size, boolean isSpValue) {
        setTextSize(TypedValue.COMPLEX_UNIT_PX, px(size, isSpValue, TypedValue.COMPLEX_UNIT_SP));
        return this;
    }

    public QBadgeView setBadgePadding(float padding, boolean isDpValue) {
        int p = (int) px(padding, isDpValue, TypedValue.COMPLEX_UNIT_DIP);
        setPadding(p, p, p, p);
        return this;
    }

    public QBadgeView setGravityOffset(float offsetX, float offsetY, boolean isDpValue) {
        this.offsetX = (int) px(offsetX, isDpValue, TypedValue.COMPLEX_UNIT_DIP);
        this.offsetY = (int) px(offsetY, isDpValue, TypedValue.COMPLEX_UNIT_DIP);
        place();
        return this;
    }

    private void place() {
        if (getLayoutParams() instanceof FrameLayout.LayoutParams) {
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) getLayoutParams();
            params.gravity = gravity;
            params.setMargins(offsetX, offsetY, offsetX, offsetY);
            setLayoutParams(params);
        }
    }
}

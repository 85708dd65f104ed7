/*
 * Stand-in for QBadgeView (q.rorbin.badgeview, not served): a round number badge drawn over a
 * target view, under the obfuscated names the app calls: a(View) = bindTarget, c(int) =
 * setBadgeNumber, b(int) = setBadgeGravity, d(int) = setBadgeBackgroundColor, a(int) =
 * setBadgeTextColor, c(float, boolean) = setBadgeTextSize, b(float, boolean) = setBadgePadding,
 * a(float, float, boolean) = setGravityOffset (the boolean: the value is in dp/sp, else px).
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

    /** bindTarget. */
    public QBadgeView a(View target) {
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

    /** setBadgeNumber. */
    public QBadgeView c(int number) {
        setText(String.valueOf(number));
        setVisibility(number == 0 ? GONE : VISIBLE);
        return this;
    }

    /** setBadgeGravity. */
    public QBadgeView b(int gravity) {
        this.gravity = gravity;
        place();
        return this;
    }

    /** setBadgeBackgroundColor. */
    public QBadgeView d(int color) {
        background.setColor(color);
        return this;
    }

    /** setBadgeTextColor. */
    public QBadgeView a(int color) {
        setTextColor(color);
        return this;
    }

    /** setBadgeTextSize. */
    public QBadgeView c(float size, boolean isSpValue) {
        setTextSize(TypedValue.COMPLEX_UNIT_PX, px(size, isSpValue, TypedValue.COMPLEX_UNIT_SP));
        return this;
    }

    /** setBadgePadding. */
    public QBadgeView b(float padding, boolean isDpValue) {
        int p = (int) px(padding, isDpValue, TypedValue.COMPLEX_UNIT_DIP);
        setPadding(p, p, p, p);
        return this;
    }

    /** setGravityOffset. */
    public QBadgeView a(float offsetX, float offsetY, boolean isDpValue) {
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

/*
 * Stand-in for Android-PickerView (com.bigkoo.pickerview, not served): OptionsPickerView, a
 * one-column option picker in a bottom dialog with Cancel and Submit buttons. The Builder's styling
 * setters carry the obfuscated names the app calls: b/e/j/i = the bar, divider, outer-text and
 * centre-text colours, d = text size (sp). Submit tells the listener the chosen index. The buttons
 * carry the app's ids btnSubmit and btnCancel (looked up by name), as the library's layout does.
 */
package com.bigkoo.pickerview;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.List;

public class OptionsPickerView<T> {
    /** Told the chosen indexes (one column here: the other two are 0) and the Submit button. */
    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int option2, int options3, View v);
    }

    /** Builds the picker. */
    public static class Builder {
        private final Context context;
        private final OnOptionsSelectListener listener;
        private int barColor = Color.WHITE;
        private int centerTextColor = Color.BLACK;
        private int textSizeSp = 18;

        public Builder(Context context, OnOptionsSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        /** The button bar's background colour. */
        public Builder b(int color) {
            barColor = color;
            return this;
        }

        /** The divider colour; the platform picker keeps its own divider. */
        public Builder e(int color) {
            return this;
        }

        /** The colour of the rows around the choice; the platform picker draws them as the centre. */
        public Builder j(int color) {
            return this;
        }

        /** The colour of the chosen row's text. */
        public Builder i(int color) {
            centerTextColor = color;
            return this;
        }

        /** The text size in sp. */
        public Builder d(int sizeSp) {
            textSizeSp = sizeSp;
            return this;
        }

        public <T> OptionsPickerView<T> build() {
            return new OptionsPickerView<>(this);
        }
    }

    private final Dialog dialog;
    private final LinearLayout root;
    private final NumberPicker picker;

    private OptionsPickerView(final Builder builder) {
        final Context context = builder.context;
        root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        LinearLayout bar = new LinearLayout(context);
        bar.setOrientation(LinearLayout.HORIZONTAL);
        bar.setBackgroundColor(builder.barColor);
        Button cancel = new Button(context);
        cancel.setText("Cancel");
        cancel.setId(context.getResources().getIdentifier("btnCancel", "id", context.getPackageName()));
        Button submit = new Button(context);
        submit.setText("Submit");
        submit.setId(context.getResources().getIdentifier("btnSubmit", "id", context.getPackageName()));
        bar.addView(cancel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(submit, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        root.addView(bar);
        picker = new NumberPicker(context);
        picker.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        picker.setWrapSelectorWheel(false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            picker.setTextColor(builder.centerTextColor);
            picker.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, builder.textSizeSp,
                    context.getResources().getDisplayMetrics()));
        }
        root.addView(picker);
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (builder.listener != null && picker.getDisplayedValues() != null) {
                    builder.listener.onOptionsSelect(picker.getValue(), 0, 0, v);
                }
                dialog.dismiss();
            }
        });
    }

    /** The options, shown by their text. */
    public void setPicker(List<T> options) {
        String[] labels = new String[options.size()];
        for (int n = 0; n < labels.length; n++) {
            labels[n] = String.valueOf(options.get(n));
        }
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        picker.setMaxValue(Math.max(0, labels.length - 1));
        picker.setDisplayedValues(labels.length == 0 ? null : labels);
        picker.setValue(0);
    }

    /** A view of the picker by its id. */
    public View findViewById(int id) {
        return root.findViewById(id);
    }

    public void show() {
        dialog.show();
    }
}

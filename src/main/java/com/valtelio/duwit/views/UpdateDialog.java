/*
 * Inflates update_dialog into a popup covering the whole screen and puts message in its log text.
 * Its two buttons each dismiss the popup first and then call their own listener, confirm or
 * cancel.
 */
package com.valtelio.duwit.views;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.valtelio.duwit.R;

/**
 * The new-version popup: the update log and two buttons, update now and next time.
 */
public class UpdateDialog extends PopupWindow {

    public interface OnConfirmListener {
        void onConfirm();
    }

    public interface OnCancelListener {
        void onCancel();
    }

    public UpdateDialog(Context context, String message, final OnConfirmListener onConfirmListener,
                        final OnCancelListener onCancelListener) {
        super(LayoutInflater.from(context).inflate(R.layout.update_dialog, null),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        View view = getContentView();
        ((TextView) view.findViewById(R.id.update_log_tv)).setText(message);
        // 0x80000000 is black at about half alpha, so the screen behind shows through dimmed.
        setBackgroundDrawable(new ColorDrawable(0x80000000));
        view.findViewById(R.id.update_confirm_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both listeners are called without a null check, so callers must pass both. The
                // popup is already dismissed when either runs.
                dismiss();
                onConfirmListener.onConfirm();
            }
        });
        view.findViewById(R.id.update_cancel_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                onCancelListener.onCancel();
            }
        });
    }
}

package com.valtelio.duwit.views;

import android.app.AlertDialog;
import android.content.Context;
import android.text.TextUtils;

/**
 * A two-button dialog: the first label is the left (cancel) button, reported as 0; the second is the
 * right (confirm) button, reported as 1.
 */
public class CustomDialog {

    public interface OnSureBtnClickListener {
        void onSureBtnClick(int isCheckedOK);
    }

    public interface OnButtonClickListener {
        void onClick(int which);
    }

    private AlertDialog dialog;
    private OnSureBtnClickListener onSureBtnClickListener;
    private OnButtonClickListener onButtonClickListener;

    public void show(Context context, String title, String message, String cancel, String ok, int buttons, boolean cancelable) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context).setMessage(message).setCancelable(cancelable);
        if (!TextUtils.isEmpty(title)) {
            builder.setTitle(title);
        }
        builder.setNegativeButton(cancel, (d, w) -> click(0));
        builder.setPositiveButton(ok, (d, w) -> click(1));
        dialog = builder.show();
    }

    private void click(int which) {
        if (onSureBtnClickListener != null) {
            onSureBtnClickListener.onSureBtnClick(which);
        }
        if (onButtonClickListener != null) {
            onButtonClickListener.onClick(which);
        }
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    public void setOnSureBtnClickListener(OnSureBtnClickListener listener) {
        this.onSureBtnClickListener = listener;
    }

    public void setOnButtonClickListener(OnButtonClickListener listener) {
        this.onButtonClickListener = listener;
    }
}

/*
 * Each show call builds a new AlertDialog and keeps only the latest one, which isShowing checks.
 * Both listeners are optional and independent. A click goes to the general listener first and then
 * to the confirm listener, and either may be absent. AlertDialog buttons also dismiss the dialog
 * after their click handler runs.
 */
package com.valtelio.duwit.views;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;

/**
 * A two-button message dialog. The left (cancel) button reports 0 and the right (confirm) button
 * reports 1 to whichever listener was set.
 */
public class CustomDialog {
    private AlertDialog dialog;
    private OnButtonClickListener onButtonClickListener;
    private OnSureBtnClickListener onSureBtnClickListener;

    public interface OnButtonClickListener {
        void onButtonClick(int which);
    }

    public interface OnSureBtnClickListener {
        void onSureBtnClick(int which);
    }

    public void setOnButtonClickListener(OnButtonClickListener listener) {
        this.onButtonClickListener = listener;
    }

    public void setOnSureBtnClickListener(OnSureBtnClickListener listener) {
        this.onSureBtnClickListener = listener;
    }

    public boolean isShowing() {
        // Reads false before the first show, since dialog stays null until then.
        return dialog != null && dialog.isShowing();
    }

    public void show(Context context, String title, String message, String cancelText, String sureText,
                     int type, boolean cancelable) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setMessage(message)
                .setCancelable(cancelable)
                .setNegativeButton(cancelText, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int w) {
                        dispatch(0);
                    }
                })
                .setPositiveButton(sureText, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int w) {
                        dispatch(1);
                    }
                });
        // A null or empty title leaves the dialog without a title area rather than showing a blank
        // one.
        if (!TextUtils.isEmpty(title)) {
            builder.setTitle(title);
        }
        // builder.show creates and displays the dialog in one step. The result replaces the stored
        // reference, so an earlier dialog is no longer tracked by isShowing.
        dialog = builder.show();
    }

    /**
     * Passes the same code to both listeners. For example, the confirm button gives 1 to
     * onButtonClick and then 1 to onSureBtnClick when both are set.
     */
    private void dispatch(int which) {
        if (onButtonClickListener != null) {
            onButtonClickListener.onButtonClick(which);
        }
        if (onSureBtnClickListener != null) {
            onSureBtnClickListener.onSureBtnClick(which);
        }
    }
}

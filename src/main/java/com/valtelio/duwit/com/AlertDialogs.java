/*
 * Static helpers that build and show SweetAlertDialog popups from a Context, a message and click
 * listeners. Most overloads only turn resource ids into strings with context.getString and fill in
 * defaults (type 0, stock button texts, null listeners). They then hand off to a few builders that
 * set content, button texts and listeners, set cancelability and call show(). Several builders
 * also replace the confirm and cancel button backgrounds after show(). Only showConfirmDialog with
 * a type argument and showConfirmDialogWithOptions store their dialog in the static field, and
 * dismissDialog closes whichever of them was stored last.
 */
package com.valtelio.duwit.com;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.widget.Button;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.erongdu.wireless.tools.utils.ToastUtils;
import com.valtelio.duwit.R;

public class AlertDialogs {

    /**
     * Holds the last dialog built by the type-argument showConfirmDialog or by
     * showConfirmDialogWithOptions, which is the one dismissDialog targets. Each new one
     * overwrites the reference without dismissing the previous dialog. The other methods build
     * local dialog variables that shadow this field, so their dialogs are never stored here.
     */
    private static SweetAlertDialog dialog;


    /**
     * Trace: showMessage(ctx, "Done") goes to showMessage(ctx, 0, "Done", null) and then
     * showDialog(ctx, 0, "Done", null, null), giving a type-0, non-cancelable dialog with the
     * dialog_confirm label and no listeners.
     */
    public static void showMessage(Context context, String message) {
        showMessage(context, 0, message, null);
    }

    /**
     * Routed through the type-argument showConfirmDialog, so the dialog is non-cancelable, is kept
     * in the static field and can also be closed by dismissDialog; the confirm click dismisses the
     * dialog handed to the listener.
     */
    public static void showMessageDismiss(Context context, String message) {
        showConfirmDialog(context, 0, message, new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sweetAlertDialog) {
                sweetAlertDialog.dismiss();
            }
        }, false);
    }

    /**
     * msgResId is resolved with context.getString before anything is built; an unknown id fails
     * there with Resources.NotFoundException.
     */
    public static void showMessage(Context context, int msgResId) {
        showMessage(context, 0, context.getString(msgResId), null);
    }


    /**
     * Uses dialog_know for confirm and dialog_no for cancel, sets no cancel listener and leaves
     * both buttons as the library draws them. cancelOnTouchOutside is passed both to a(...) and to
     * setCancelable, so false also keeps the back key from closing it.
     */
    public static void showConfirm(Context context, String message, SweetAlertDialog.OnSweetClickListener listener, boolean cancelOnTouchOutside) {
        SweetAlertDialog dialog = new SweetAlertDialog(context, 0)
                .setContentText(message)
                .setConfirmText(context.getString(R.string.dialog_know))
                .setConfirmClickListener(listener)
                .setCancelText(context.getString(R.string.dialog_no))
                .a(cancelOnTouchOutside);
        dialog.setCancelable(cancelOnTouchOutside);
        dialog.show();
    }


    public static void showMessage(Context context, int sweetAlertDialogType, String message) {
        showMessage(context, sweetAlertDialogType, message, null);
    }

    /**
     * Overload resolution: showMessage(ctx, type, R.string.x) lands here, while showMessage(ctx,
     * R.string.x, listener) lands on the type-less resource variant with a listener; both end in
     * the type-argument showDialog.
     */
    public static void showMessage(Context context, int sweetAlertDialogType, int msgResId) {
        showMessage(context, sweetAlertDialogType, context.getString(msgResId), null);
    }

    /**
     * Passes null as the cancel listener, so only the confirm button gets a handler.
     */
    public static void showMessage(Context context, int sweetAlertDialogType, String message, SweetAlertDialog.OnSweetClickListener listener) {
        showDialog(context, sweetAlertDialogType, message, listener, null);
    }

    public static void showMessage(Context context, int sweetAlertDialogType, int msgResId, SweetAlertDialog.OnSweetClickListener listener) {
        showDialog(context, sweetAlertDialogType, context.getString(msgResId), listener, null);
    }

    /**
     * Keeps both listeners but fixes the type at 0.
     */
    public static void showDialog(Context context, String message, SweetAlertDialog.OnSweetClickListener confirmListener, SweetAlertDialog.OnSweetClickListener cancelListener) {
        showDialog(context, 0, message, confirmListener, cancelListener);
    }

    public static void showDialog(Context context, int msgResId, SweetAlertDialog.OnSweetClickListener confirmListener, SweetAlertDialog.OnSweetClickListener cancelListener) {
        showDialog(context, 0, context.getString(msgResId), confirmListener, cancelListener);
    }

    /**
     * Same result as the four-argument String variant with type 0; the listener becomes the
     * confirm handler.
     */
    public static void showMessage(Context context, String message, SweetAlertDialog.OnSweetClickListener listener) {
        showDialog(context, 0, message, listener, null);
    }

    public static void showMessage(Context context, int msgResId, SweetAlertDialog.OnSweetClickListener listener) {
        showDialog(context, 0, context.getString(msgResId), listener, null);
    }

    /**
     * Unlike the boolean showConfirm, this one takes a cancel listener, is always non-cancelable
     * and restyles both buttons.
     */
    public static void showConfirm(Context context, String message, SweetAlertDialog.OnSweetClickListener confirmListener, SweetAlertDialog.OnSweetClickListener cancelListener) {
        SweetAlertDialog dialog = new SweetAlertDialog(context, 0)
                .setContentText(message)
                .setConfirmText(context.getString(R.string.dialog_know))
                .setConfirmClickListener(confirmListener)
                .setCancelClickListener(cancelListener)
                .setCancelText(context.getString(R.string.dialog_no));
        // With setCancelable(false) the back key does not close the dialog, so it ends through one
        // of its two buttons.
        dialog.setCancelable(false);
        dialog.show();
        // The buttons are fetched only after show(); a null from getButton would end in a
        // NullPointerException on setBackground.
        Button button = dialog.getButton(SweetAlertDialog.BUTTON_CONFIRM);
        button.setBackground(context.getResources().getDrawable(R.drawable.primary_button_normal_shape));
        button = dialog.getButton(SweetAlertDialog.BUTTON_CANCEL);
        button.setBackground(context.getResources().getDrawable(R.drawable.primary_button_cancel_shape));
    }

    /**
     * The single listener is passed in the cancel-listener slot of the six-argument showDialog, so
     * it runs for the cancel button and the confirm button gets null.
     */
    public static void showDialog(Context context, String cancelText, String confirmText, String content, SweetAlertDialog.OnSweetClickListener listener) {
        showDialog(context, cancelText, confirmText, content, null, listener);
    }

    /**
     * The cancel label is always the dialog_cancel string; only the confirm label and the content
     * come from the caller's resource ids.
     */
    public static void showDialog(Context context, int confirmTextResId, int contentResId, SweetAlertDialog.OnSweetClickListener confirmListener, SweetAlertDialog.OnSweetClickListener cancelListener) {
        showDialog(context, context.getString(R.string.dialog_cancel), context.getString(confirmTextResId), context.getString(contentResId), confirmListener, cancelListener);
    }

    /**
     * Unlike the overload above, the cancel label comes from cancelTextResId and the cancel
     * listener is null.
     */
    public static void showDialog(Context context, int cancelTextResId, int confirmTextResId, int contentResId, SweetAlertDialog.OnSweetClickListener confirmListener) {
        showDialog(context, context.getString(cancelTextResId), context.getString(confirmTextResId), context.getString(contentResId), confirmListener, null);
    }

    /**
     * Sets a cancel listener but no cancel text; the confirm label is always dialog_confirm.
     */
    public static void showDialog(Context context, int sweetAlertDialogType, String message, SweetAlertDialog.OnSweetClickListener confirmListener, SweetAlertDialog.OnSweetClickListener cancelListener) {
        SweetAlertDialog dialog = new SweetAlertDialog(context, sweetAlertDialogType)
                .setContentText(message)
                .setConfirmText(context.getString(R.string.dialog_confirm))
                .setConfirmClickListener(confirmListener)
                .setCancelClickListener(cancelListener);
        // Non-cancelable. Only the confirm button is restyled in this variant.
        dialog.setCancelable(false);
        dialog.show();
        Button button = dialog.getButton(SweetAlertDialog.BUTTON_CONFIRM);
        button.setBackground(context.getResources().getDrawable(R.drawable.primary_button_normal_shape));
    }



    /**
     * Builder for caller-supplied texts: content, cancel and confirm labels and both listeners are
     * applied as given, the dialog is non-cancelable, and both buttons are restyled after show().
     */
    public static void showDialog(Context context, String cancelText, String confirmText, String content, SweetAlertDialog.OnSweetClickListener confirmListener, SweetAlertDialog.OnSweetClickListener cancelListener) {
        SweetAlertDialog dialog = new SweetAlertDialog(context, 0)
                .setContentText(content)
                .setCancelText(cancelText)
                .setConfirmText(confirmText)
                .setConfirmClickListener(confirmListener)
                .setCancelClickListener(cancelListener);
        dialog.setCancelable(false);
        dialog.show();
        Button button = dialog.getButton(SweetAlertDialog.BUTTON_CONFIRM);
        button.setBackground(context.getResources().getDrawable(R.drawable.primary_button_normal_shape));
        button = dialog.getButton(SweetAlertDialog.BUTTON_CANCEL);
        button.setBackground(context.getResources().getDrawable(R.drawable.primary_button_cancel_shape));
    }



    /**
     * Like the Context/String/boolean showConfirmDialog, but with a dialog type, a restyled
     * confirm button and the dialog kept in the static field for dismissDialog; cancelable goes to
     * both a(...) and setCancelable.
     */
    public static void showConfirmDialog(Context context, int sweetAlertDialogType, String message, SweetAlertDialog.OnSweetClickListener confirmListener, boolean cancelable) {
        AlertDialogs.dialog = new SweetAlertDialog(context, sweetAlertDialogType)
                .setContentText(message)
                .setConfirmText(context.getString(R.string.dialog_confirm))
                .setConfirmClickListener(confirmListener)
                .a(cancelable);
        AlertDialogs.dialog.setCancelable(cancelable);
        AlertDialogs.dialog.show();
        Button button = AlertDialogs.dialog.getButton(SweetAlertDialog.BUTTON_CONFIRM);
        button.setBackground(context.getResources().getDrawable(R.drawable.primary_button_normal_shape));
    }

    /**
     * Confirm-only dialog where cancelOnTouchOutside goes only to a(...) and onKeyListener only to
     * setCancelable, so the two flags are set independently.
     */
    public static void showConfirmDialogWithOptions(Context context, int sweetAlertDialogType, String message, SweetAlertDialog.OnSweetClickListener confirmListener, boolean cancelOnTouchOutside, boolean onKeyListener) {
        // Also stored in the static field. Back-key cancelling follows onKeyListener; a dialog that
        // is not cancelable ignores outside touches too.
        AlertDialogs.dialog = new SweetAlertDialog(context, sweetAlertDialogType)
                .setContentText(message)
                .setConfirmText(context.getString(R.string.dialog_confirm))
                .setConfirmClickListener(confirmListener)
                .a(cancelOnTouchOutside);
        AlertDialogs.dialog.setCancelable(onKeyListener);
        AlertDialogs.dialog.show();
        Button button = AlertDialogs.dialog.getButton(SweetAlertDialog.BUTTON_CONFIRM);
        button.setBackground(context.getResources().getDrawable(R.drawable.primary_button_normal_shape));
    }

    /**
     * Closes the stored dialog only when it exists and is showing; a dismissed dialog stays
     * referenced, so later calls do nothing until another dialog is stored. An
     * IllegalArgumentException from dismiss is printed rather than propagated.
     */
    public static void dismissDialog() {
        try{
            if (dialog != null && dialog.isShowing())
                dialog.dismiss();
        }catch (IllegalArgumentException e){
            e.printStackTrace();
        }

    }

    /**
     * Unlike the type-argument overload, this dialog lives only in a local Dialog variable, so
     * dismissDialog cannot reach it, and no button is restyled.
     */
    public static void showConfirmDialog(Context context, String message, SweetAlertDialog.OnSweetClickListener confirmListener, boolean cancelable) {
        Dialog dialog = new SweetAlertDialog(context, 0)
                .setContentText(message)
                .setConfirmText(context.getString(R.string.dialog_confirm))
                .setConfirmClickListener(confirmListener)
                .a(cancelable);
        dialog.setCancelable(cancelable);
        dialog.show();
    }

    /**
     * Checks the activity argument, not context, before showing. A null or finishing activity
     * falls back to ToastUtils.show(message), and then confirmListener never runs; e.g. a call
     * arriving after the activity's finish() shows only a toast.
     */
    public static void showConfirmDialogIfActive(Context context, String message, SweetAlertDialog.OnSweetClickListener confirmListener, boolean cancelable, Activity activity) {
        if (activity != null && !activity.isFinishing()) {
            Dialog dialog = new SweetAlertDialog(context, 0)
                    .setContentText(message)
                    .setConfirmText(context.getString(R.string.dialog_confirm))
                    .setConfirmClickListener(confirmListener)
                    .a(cancelable);
            dialog.setCancelable(cancelable);
            dialog.show();
        }else{
            ToastUtils.show(message);
        }
    }



    /**
     * Parameter order here is content, cancelText, confirmText, unlike the six-argument
     * showDialog, which takes cancelText, confirmText, content; all three are String, so a swapped
     * order still compiles. No cancel listener is set and the buttons keep their library look.
     */
    public static void showDialog(Context context, String content, String cancelText, String confirmText, SweetAlertDialog.OnSweetClickListener confirmListener, boolean cancelable) {
        SweetAlertDialog dialog = new SweetAlertDialog(context, 0)
                .setContentText(content)
                .setCancelText(cancelText)
                .setConfirmText(confirmText)
                .setConfirmClickListener(confirmListener)
                .a(cancelable);
        dialog.setCancelable(cancelable);
        dialog.show();

    }

    /**
     * Returns silently when isContextActive rejects the context. Otherwise it builds with the
     * given type and confirm text and passes true to a(...). It never calls setCancelable, so
     * cancelability stays at the Dialog default.
     */
    public static void showDialogIfActive(Context context, int type, String message, String confirmText, SweetAlertDialog.OnSweetClickListener confirmListener) {
        if (!isContextActive(context)) return;

        new SweetAlertDialog(context, type)
                .setContentText(message)
                .setConfirmText(confirmText)
                .setConfirmClickListener(confirmListener)
                .a(true).show();

    }

    /**
     * Only an Activity reporting isFinishing() counts as inactive; any other Context, such as an
     * application context, yields true.
     */
    private static boolean isContextActive(Context context) {
        if (context instanceof Activity) {
            return !((Activity) context).isFinishing();
        }
        return true;
    }

    /**
     * Uses the dialog_know and dialog_no labels with no cancel listener and restyles both buttons;
     * onTouchOutside reaches only a(...).
     */
    public static void showDialogWithOptions(Context context, String msg, SweetAlertDialog.OnSweetClickListener confirmListener, boolean onTouchOutside, boolean setCancelable) {

        SweetAlertDialog dialog = new SweetAlertDialog(context, 0)
                .setContentText(msg)
                .setConfirmText(context.getString(R.string.dialog_know))
                .setConfirmClickListener(confirmListener)
                .setCancelText(context.getString(R.string.dialog_no))
                .a(onTouchOutside);
        // Back-key cancelling follows setCancelable; a dialog that is not cancelable ignores
        // outside touches too.
        dialog.setCancelable(setCancelable);
        dialog.show();
        Button button = dialog.getButton(SweetAlertDialog.BUTTON_CONFIRM);
        button.setBackground(context.getResources().getDrawable(R.drawable.primary_button_normal_shape));
        button = dialog.getButton(SweetAlertDialog.BUTTON_CANCEL);
        button.setBackground(context.getResources().getDrawable(R.drawable.primary_button_cancel_shape));

    }


}

/*
 * Builds the app's dialogs from a few base factories. Every AlertDialog builder comes from
 * newAlertBuilder, so all share one theme, and most convenience methods only fix labels, flags or
 * null listeners before delegating to createFullAlert or createEditAlert. Builder and
 * ProgressDialog methods return unshown objects the caller must show, while the CommonDialog
 * methods show the dialog before returning it.
 */
package com.valtelio.duwit.utils;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.AppCompatEditText;
import android.text.TextUtils;
import android.view.View;

import com.valtelio.duwit.R;

public final class DialogUtils {

    /**
     * Every AlertDialog.Builder here starts from this call, so changing the style resource
     * restyles all of them.
     */
    public static AlertDialog.Builder newAlertBuilder(Context context) {
        return new AlertDialog.Builder(context,R.style.App_Theme_Dialog_Alert);
    }

    /**
     * The 确定 button has no listener, so a click only closes the dialog; cancelable decides whether
     * the back key also closes it.
     */
    public static AlertDialog.Builder createCancelableAlert(Context context, String title, String message, boolean cancelable) {
        return newAlertBuilder(context)
                .setCancelable(cancelable)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton("确定", null);
    }

    /**
     * Note the order: message comes before title. The dialog is configured but not shown.
     */
    public static ProgressDialog createProgressDialog(Context context, String message, String title, boolean cancelable) {
        ProgressDialog dialog = newProgressDialog(context);
        dialog.setCancelable(cancelable);
        dialog.setTitle(title);
        dialog.setMessage(message);
        return dialog;
    }

    /**
     * Already shown when returned; the returned reference lets the caller dismiss it later. Only
     * 确定 gets a listener, and 取消 gets null.
     */
    public static CommonDialog showConfirmDialog(Context context, String title,String msg, View.OnClickListener onOkListener) {
        CommonDialog dialog = new CommonDialog(context).init().setTitle(title);
        dialog.setMessage(msg)
                .setPositiveButton("确定", onOkListener)
                .setNegativeButton("取消", null)
                .show();
        return dialog;
    }

    /**
     * Same as showConfirmDialog but with a caller-chosen label and no negative button, so the
     * positive button is the only one.
     */
    public static CommonDialog showCustomConfirmDialog(Context context, String title, String msg, String okText, View.OnClickListener onOkListener) {
        CommonDialog dialog = new CommonDialog(context).init().setTitle(title);
        dialog.setMessage(msg)
                .setPositiveButton(okText, onOkListener)
                .show();
        return dialog;
    }

    /**
     * Takes message before title, the reverse of createCancelableAlert, and always makes the
     * dialog non-cancelable.
     */
    public static AlertDialog.Builder createMessageAlert(Context context, String message, String title) {
        return createCancelableAlert(context, title, message, false);
    }

    /**
     * Single creation point for progress dialogs; every ProgressDialog method here starts from it.
     */
    public static ProgressDialog newProgressDialog(Context context) {
        return new ProgressDialog(context);
    }

    public static ProgressDialog createProgressDialogWithMessage(Context context, String message) {
        ProgressDialog dialog = newProgressDialog(context);
        dialog.setMessage(message);
        return dialog;
    }

    /**
     * Message comes before title here too; both buttons are caller-labelled, and the dialog is
     * shown before it is returned.
     */
    public static CommonDialog showTwoButtonConfirm(Context context, String message,String title, String okText,String cancelText,
                                                   View.OnClickListener onOkListener, View.OnClickListener onCancelListener) {
        CommonDialog dialog = new CommonDialog(context).init().setTitle(title);
        dialog.setMessage(message)
                .setPositiveButton(okText, onOkListener)
                .setNegativeButton(cancelText, onCancelListener)
                .show();
        return dialog;
    }

    /**
     * Non-cancelable message alert with an empty title and only the 确定 button.
     */
    public static AlertDialog.Builder createMessageOnlyAlert(Context context, String message) {
        return createCancelableAlert(context, "", message, false);
    }

    /**
     * Like createCancelableAlert with a custom button label, but cancelable is fixed to false.
     */
    public static AlertDialog.Builder createAlertWithPositive(Context context, String title, String message, String positiveText) {
        return newAlertBuilder(context)
                .setCancelable(false)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(positiveText, null);
    }

    /**
     * Cancelable is not set, so it keeps the builder's default; view fills the content area and
     * only 确定 gets the listener.
     */
    public static AlertDialog.Builder createViewAlert(Context context, String title, View view, DialogInterface.OnClickListener onClickListener) {
        return newAlertBuilder(context)
                .setTitle(title)
                .setView(view)
                .setPositiveButton("确定", onClickListener)
                .setNegativeButton("取消", null);
    }

    /**
     * Base for the two-button overloads below that call it; each fixes some of these arguments and
     * passes null for the listeners it does not take. A null listener leaves that button closing
     * the dialog with no callback.
     */
    public static AlertDialog.Builder createFullAlert(Context context, String title, String message,
                                                      String positiveText, String negativeText, boolean cancelable,
                                                      DialogInterface.OnClickListener positiveListener,
                                                      DialogInterface.OnClickListener negativeListener) {
        return newAlertBuilder(context)
                .setCancelable(cancelable)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(positiveText, positiveListener)
                .setNegativeButton(negativeText, negativeListener);
    }

    /**
     * No title, and cancelable keeps the builder default; labels are fixed to 确定 and 取消.
     */
    public static AlertDialog.Builder createMessageAlertWithButtons(Context context, String message,
                                                                   DialogInterface.OnClickListener positiveListener,
                                                                   DialogInterface.OnClickListener negativeListener) {
        return newAlertBuilder(context)
                .setMessage(message)
                .setPositiveButton("确定", positiveListener)
                .setNegativeButton("取消", negativeListener);
    }

    /**
     * The negative button gets no listener.
     */
    public static AlertDialog.Builder createAlertWithOneListener(Context context, String title, String message,
                                                                 String positiveText, String negativeText, boolean cancelable,
                                                                 DialogInterface.OnClickListener positiveListener) {
        return createFullAlert(context, title, message, positiveText, negativeText, cancelable, positiveListener, null);
    }

    /**
     * Non-cancelable; only the positive button reports clicks.
     */
    public static AlertDialog.Builder createAlertWithListener(Context context, String title, String message,
                                                             String positiveText, String negativeText,
                                                             DialogInterface.OnClickListener onOkListener) {
        return createFullAlert(context, title, message, positiveText, negativeText, false, onOkListener, null);
    }

    /**
     * Both buttons only close the dialog, since neither has a listener.
     */
    public static AlertDialog.Builder createAlertNoListener(Context context, String title, String message,
                                                           String positiveText, String negativeText, boolean cancelable) {
        return createFullAlert(context, title, message, positiveText, negativeText, cancelable, null, null);
    }

    /**
     * Same as createAlertNoListener with an empty title.
     */
    public static AlertDialog.Builder createAlertDefaultTitle(Context context, String message,
                                                             String positiveText, String negativeText, boolean cancelable) {
        return createFullAlert(context, "", message, positiveText, negativeText, cancelable, null, null);
    }

    /**
     * Fixed 确定 and 取消 labels, with no listeners.
     */
    public static AlertDialog.Builder createAlertDefaultButtons(Context context, String title, String message, boolean cancelable) {
        return createFullAlert(context, title, message, "确定", "取消", cancelable, null, null);
    }

    /**
     * No title and fixed labels; only 确定 reports the click.
     */
    public static AlertDialog.Builder createAlertWithCancel(Context context, String message, boolean cancelable,
                                                           DialogInterface.OnClickListener onOkListener) {
        return createFullAlert(context, "", message, "确定", "取消", cancelable, onOkListener, null);
    }

    /**
     * Routes through createAlertWithListener, so unlike createAlertWithCancel the dialog is always
     * non-cancelable.
     */
    public static AlertDialog.Builder createAlertDefaultOk(Context context, String message, DialogInterface.OnClickListener onOkListener) {
        return createAlertWithListener(context, "", message, "确定", "取消", onOkListener);
    }

    /**
     * Non-cancelable with the default labels; neither button has a listener, so either one just
     * closes the dialog.
     */
    public static AlertDialog.Builder createSimpleAlert(Context context, String title, String message) {
        return createFullAlert(context, title, message, "确定", "取消", false, null, null);
    }

    /**
     * editText becomes the dialog's view, so it must not already have a parent when the dialog is
     * shown, or Android throws IllegalStateException when adding it. The caller keeps the editText
     * reference to read the input when the positive listener fires.
     */
    public static AlertDialog.Builder createEditAlert(Context context, String title, AppCompatEditText editText,
                                                     String positiveText, String negativeText, boolean cancelable,
                                                     DialogInterface.OnClickListener positiveListener,
                                                     DialogInterface.OnClickListener negativeListener) {
        return newAlertBuilder(context)
                .setCancelable(cancelable)
                .setTitle(title)
                .setView(editText)
                .setPositiveButton(positiveText, positiveListener)
                .setNegativeButton(negativeText, negativeListener);
    }

    /**
     * The negative button gets no listener, so it only closes the dialog.
     */
    public static AlertDialog.Builder createEditAlertOneListener(Context context, String title, AppCompatEditText editText, String positiveText, String negativeText, boolean cancelable, DialogInterface.OnClickListener positiveListener) {
        return createEditAlert(context, title, editText, positiveText, negativeText, cancelable, positiveListener, null);
    }

    /**
     * Fixed labels; only the positive button has a listener.
     */
    public static AlertDialog.Builder createEditAlertDefault(Context context, String title, AppCompatEditText editText, boolean cancelable, DialogInterface.OnClickListener positiveListener) {
        return createEditAlert(context, title, editText, "确定", "取消", cancelable, positiveListener, null);
    }

    /**
     * Only the negative label is fixed, to 取消.
     */
    public static AlertDialog.Builder createEditAlertCancelText(Context context, String title, AppCompatEditText editText, String positiveText, boolean cancelable, DialogInterface.OnClickListener positiveListener, DialogInterface.OnClickListener negativeListener) {
        return createEditAlert(context, title, editText, positiveText, "取消", cancelable, positiveListener, negativeListener);
    }

    /**
     * Fixed labels, with both listeners passed through.
     */
    public static AlertDialog.Builder createEditAlertDefaultButtons(Context context, String title, AppCompatEditText editText, boolean cancelable, DialogInterface.OnClickListener positiveListener, DialogInterface.OnClickListener negativeListener) {
        return createEditAlert(context, title, editText, "确定", "取消", cancelable, positiveListener, negativeListener);
    }

    /**
     * Sets the cancelable flag only; title and message stay unset.
     */
    public static ProgressDialog createCancelableProgress(Context context, boolean cancelable) {
        ProgressDialog dialog = newProgressDialog(context);
        dialog.setCancelable(cancelable);
        return dialog;
    }

    /**
     * Same as createProgressDialog, without a title.
     */
    public static ProgressDialog createCancelableProgressWithMessage(Context context, String message, boolean cancelable) {
        ProgressDialog dialog = newProgressDialog(context);
        dialog.setCancelable(cancelable);
        dialog.setMessage(message);
        return dialog;
    }

    /**
     * Clicking a row calls onItemClickListener with the row index and closes the dialog; the
     * positive button has no listener and only closes it.
     */
    public static AlertDialog.Builder createListAlert(Context context, String title, String[] items,
                                                     String positiveText, DialogInterface.OnClickListener onItemClickListener) {
        return newAlertBuilder(context)
                .setTitle(title)
                .setItems(items, onItemClickListener)
                .setPositiveButton(positiveText, null);
    }

    /**
     * Rows only, with no buttons; a row click reports its index and closes the dialog.
     */
    public static AlertDialog.Builder createListAlertNoButton(Context context, String title, String[] items,
                                                             DialogInterface.OnClickListener onItemClickListener) {
        return newAlertBuilder(context)
                .setTitle(title)
                .setItems(items, onItemClickListener);
    }

    /**
     * Same as createListAlert, without a title.
     */
    public static AlertDialog.Builder createListAlertPositive(Context context, String[] items, String positiveText,
                                                             DialogInterface.OnClickListener onItemClickListener) {
        return newAlertBuilder(context)
                .setItems(items, onItemClickListener)
                .setPositiveButton(positiveText, null);
    }

    /**
     * checkedIndex marks the preselected row, with -1 for none. Unlike setItems, a click only
     * moves the check and calls clickListener; the dialog stays open until 取消 or a cancel closes
     * it.
     */
    public static AlertDialog.Builder createSingleChoiceAlert(Context context, String title, String[] items,
                                                             int checkedIndex, DialogInterface.OnClickListener clickListener) {

        AlertDialog.Builder dialog = newAlertBuilder(context);
        dialog.setSingleChoiceItems(items, checkedIndex, clickListener);
        // The title is set only when non-empty, so a null or empty title leaves the dialog without
        // one.
        if (!TextUtils.isEmpty(title)) {
            dialog.setTitle(title);
        }
        dialog.setNegativeButton("取消", null);
        return dialog;
    }

    /**
     * No title and no negative button; clickListener receives the positive click.
     */
    public static AlertDialog.Builder createViewAlertPositive(Context context, View view, String positiveText, DialogInterface.OnClickListener clickListener) {
        return newAlertBuilder(context)
                .setView(view)
                .setPositiveButton(positiveText, clickListener);
    }

}

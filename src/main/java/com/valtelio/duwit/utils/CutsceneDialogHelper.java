package com.valtelio.duwit.utils;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.erongdu.wireless.tools.utils.ToastUtils;
import com.valtelio.duwit.views.CutsceneDialog;

import unnamed.ValueConsumer;

/**
 * Keeps at most one cutscene dialog app-wide in a static field. Every show, hide and dismiss call
 * acts on that instance.
 */
public class CutsceneDialogHelper {

    private static CutsceneDialog dialog;

    /**
     * A null or empty title or message is skipped, so the dialog keeps its own defaults.
     */
    public static CutsceneDialog createCutsceneDialog(Context context, String title, String message,
                                                      boolean cancelable, DialogInterface.OnCancelListener onCancelListener) {
        CutsceneDialog dialog = CutsceneDialog.create(context);
        if (!TextUtils.isEmpty(title)) {
            dialog.setTitle(title);
        }
        if (!TextUtils.isEmpty(message)) {
            dialog.setMessage(message);
        }
        dialog.setCancelable(cancelable);
        dialog.setOnCancelListener(onCancelListener);
        return dialog;
    }

    /**
     * Hides without clearing the field. The next showCutscene therefore shows this same instance
     * again instead of building a new one.
     */
    public static void hideDialog() {
        Dialog current = dialog;
        if (null != current && current.isShowing()) {
            dialog.hide();
        }
    }

    /**
     * Closes and releases the dialog 8000 ms (8 s) after it is shown.
     */
    private static void scheduleAutoDismiss() {
        DelayScheduler.scheduleAcceptDelayed(8000L, new ValueConsumer() {
            @Override
            public void accept(Object o) throws Exception {
                CutsceneDialogHelper.dismissCutscene();
            }
        });
    }

    /**
     * A reused dialog keeps the context and cancel listener it was created with, and the arguments
     * of later calls are ignored. If the dialog is already showing, nothing happens and no new
     * timer starts.
     */
    public static void showCutscene(Context context, final DialogInterface.OnCancelListener onCancelListener) {

        if (context != null) {
            if (null == dialog ) {
                dialog = CutsceneDialogHelper.createCutsceneDialog(context, "", "", true,onCancelListener);
                dialog.show();

                scheduleAutoDismiss();

            } else if (!dialog.isShowing() ) {
                dialog.show();
                scheduleAutoDismiss();
            }
        }
    }


    /**
     * Works like showCutscene. After delatTime milliseconds, the dialog closes and message appears
     * as a toast.
     */
    public static void showCutsceneWithDelay(Context context,Long delatTime,final String message, final DialogInterface.OnCancelListener onCancelListener) {

        if (context != null) {
            if (null == dialog ) {
                dialog = CutsceneDialogHelper.createCutsceneDialog(context, "", "", true,onCancelListener);
                dialog.show();

                scheduleDismissAndNotify(delatTime, message);

            } else if (!dialog.isShowing() ) {
                dialog.show();
                scheduleDismissAndNotify(delatTime, message);
            }
        }
    }

    private static void scheduleDismissAndNotify(Long delayTime, final String message) {
        DelayScheduler.scheduleAcceptDelayed(delayTime, new ValueConsumer() {
            @Override
            public void accept(Object o) throws Exception {
                CutsceneDialogHelper.dismissCutscene();
                ToastUtils.show(message);

            }
        });
    }

    /**
     * Clearing the field makes the next show create a fresh dialog for the new context.
     */
    public static void dismissCutscene() {
        Log.d("dismissCutscenes","dismissCutscenes");
        if (dialog != null) {
            Log.d("automatic","dismissCutscenes");
            dialog.dismiss();
            dialog = null;
        }
    }

    /**
     * If no activity is found and null comes back, nothing is shown.
     */
    public static void showCutsceneForView(View view){
        showCutscene(ActivityUtils.getActivity(view), new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {

            }
        });
    }
}

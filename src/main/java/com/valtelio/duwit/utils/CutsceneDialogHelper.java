package com.valtelio.duwit.utils;

import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.erongdu.wireless.tools.utils.ToastUtils;
import com.valtelio.duwit.views.CutsceneDialog;

import io.reactivex.disposables.Disposable;
import unnamed.ValueConsumer;

/**
 * Keeps at most one cutscene dialog app-wide in a static field. Every show, hide and dismiss call
 * acts on that instance.
 */
public class CutsceneDialogHelper {

    private static CutsceneDialog dialog;

    /** The pending close of the shown dialog; a new one replaces it. */
    private static Disposable timer;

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
     * Hides without clearing the field. The next showCutscene on the same context therefore shows
     * this same instance again instead of building a new one.
     */
    public static void hideDialog() {
        Dialog current = dialog;
        if (null != current && current.isShowing()) {
            dialog.hide();
        }
    }

    /**
     * Closes and releases the dialog 8000 ms (8 s) after it is shown. An earlier timer is
     * cancelled, so it cannot close the dialog shown now.
     */
    private static void scheduleAutoDismiss() {
        if (timer != null) timer.dispose();
        timer = DelayScheduler.scheduleAcceptDelayed(8000L, new ValueConsumer() {
            @Override
            public void accept(Object o) throws Exception {
                CutsceneDialogHelper.dismissCutscene();
            }
        });
    }

    /**
     * A hidden dialog is reused only for the context it was created with, and keeps its cancel
     * listener; a hidden dialog of another context is dropped and a new one is built. If the dialog
     * is already showing, nothing happens and no new timer starts.
     */
    public static void showCutscene(Context context, final DialogInterface.OnCancelListener onCancelListener) {

        if (context != null) {
            if (null == dialog || !dialog.isShowing() && ((ContextWrapper) dialog.getContext()).getBaseContext() != context) {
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
     * Works like showCutscene. After delayTime milliseconds, the dialog closes and message appears
     * as a toast.
     */
    public static void showCutsceneWithDelay(Context context,Long delayTime,final String message, final DialogInterface.OnCancelListener onCancelListener) {

        if (context != null) {
            if (null == dialog || !dialog.isShowing() && ((ContextWrapper) dialog.getContext()).getBaseContext() != context) {
                dialog = CutsceneDialogHelper.createCutsceneDialog(context, "", "", true,onCancelListener);
                dialog.show();

                scheduleDismissAndNotify(delayTime, message);

            } else if (!dialog.isShowing() ) {
                dialog.show();
                scheduleDismissAndNotify(delayTime, message);
            }
        }
    }

    private static void scheduleDismissAndNotify(Long delayTime, final String message) {
        if (timer != null) timer.dispose();
        timer = DelayScheduler.scheduleAcceptDelayed(delayTime, new ValueConsumer() {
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

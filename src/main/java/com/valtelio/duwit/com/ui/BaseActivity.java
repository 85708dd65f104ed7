/*
 * Base screen that applies the status-bar helper on creation, reports pause and resume to Adjust,
 * and forwards permission results to PermissionHelper. It also keeps the per-visit list of stat
 * events that BaseStatActivity's onStop reads and uploads. statInfoList is emptied on every
 * resume, so each upload covers only what was added between a resume and the following stop.
 */
package com.valtelio.duwit.com.ui;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.util.Log;
import android.view.MotionEvent;
import android.view.Window;
import android.view.WindowManager;

import com.adjust.sdk.Adjust;
import com.erongdu.wireless.network.entity.PageMo;
import com.erongdu.wireless.tools.utils.PermissionHelper;
import com.valtelio.duwit.MyApplication;
import com.valtelio.duwit.ui.user.bean.StatBean;
import com.valtelio.duwit.utils.StatusBarHelper;

import java.util.ArrayList;
import java.util.Arrays;

import com.valtelio.duwit.com.AppConfig;
import unnamed.ExceptionHandler;
import unnamed.ParamChecks;

public class BaseActivity extends BaseStatActivity {

    /**
     * Returned by getBuriedPointData. BaseStatActivity.onStop appends a page record to this same
     * list and the next onResume clears it, so events are not sent twice.
     */
    public ArrayList<StatBean> statInfoList = new ArrayList<>();

    public PageMo pageMo = new PageMo();

    /**
     * Builds an AppConfig around the application context rather than this activity, with a handler
     * that only logs the exception under the tag exception.
     */
    protected AppConfig buildConfig() {
        return AppConfig
                .builder()
                .context(MyApplication.getInstance())
                .exceptionHandler(new ExceptionHandler() {
                    @Override
                    public void handle(Context context, Exception e) {
                        Log.e("exception", e.getMessage(), e);
                    }
                })
                .build();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {

        return super.dispatchTouchEvent(ev);

    }

    @Override
    public void finish() {
        super.finish();

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The support library hands a result whose upper 16 bits are set to the fragment that
        // started the request, with the code it passed. Other codes are left to subclass
        // overrides.
        super.onActivityResult(requestCode, resultCode, data);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarHelper.setStatusBar(this);

        setupOreoChannels();
    }

    @TargetApi(Build.VERSION_CODES.O)
    private void setupOreoChannels() {
    }

    /**
     * Translucent status bar
     */
    @TargetApi(19)
    private void setTranslucentStatus(boolean on) {
        Window win = getWindow();
        WindowManager.LayoutParams winParams = win.getAttributes();
        // With on true, the translucent-status bit is ORed into the flags; with false, it is
        // cleared by ANDing with its complement. Every other window flag keeps its value.
        final int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        if (on) {
            winParams.flags |= bits;
        } else {
            winParams.flags &= ~bits;
        }
        win.setAttributes(winParams);
    }


    @Override
    protected void onPause() {
        super.onPause();

        Adjust.onPause();
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        Log.e("permission", Arrays.toString(permissions));
        // Runs after the framework handler, so PermissionHelper gets the activity and the raw
        // arrays; the log line prints only the permission names.
        PermissionHelper.getInstance().onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }


    @Override
    protected void onResume() {
        super.onResume();
        statInfoList.clear();

        Adjust.onResume();

    }

    @Override
    protected void onDestroy() {
        // Cleared here as well as in BaseStatActivity.onStop, and before super.onDestroy runs.
        ParamChecks.clear();
        super.onDestroy();

    }

    @Override
    public ArrayList<StatBean> getBuriedPointData() {
        return statInfoList;
    }
}

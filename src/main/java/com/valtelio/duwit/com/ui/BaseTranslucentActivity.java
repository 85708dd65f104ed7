/*
 * Variant of the base screen that makes the status bar translucent on KitKat and later, and skips
 * the status-bar helper on systems DeviceUtils reports as special. It keeps its own statInfoList,
 * empties it on each resume and returns it to BaseStatActivity's onStop for upload. It forwards
 * permission results to PermissionHelper, and unlike BaseActivity it makes no Adjust calls.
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

import com.erongdu.wireless.tools.utils.DeviceUtils;
import com.erongdu.wireless.tools.utils.PermissionHelper;
import com.valtelio.duwit.MyApplication;
import com.valtelio.duwit.ui.user.bean.PersonBean;
import com.valtelio.duwit.ui.user.bean.StatBean;
import com.valtelio.duwit.utils.StatusBarHelper;

import java.util.ArrayList;
import java.util.Random;

import com.valtelio.duwit.com.AppConfig;
import unnamed.ExceptionHandler;
import unnamed.ParamChecks;

public class BaseTranslucentActivity extends BaseStatActivity {

    public ArrayList<StatBean> statInfoList = new ArrayList<>();

    /**
     * Same AppConfig as BaseActivity.buildConfig: the application context and a handler that logs
     * the exception.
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
        // The support library routes a result whose upper 16 bits are set to the fragment that
        // started the request. The rest are left to subclass overrides.
        super.onActivityResult(requestCode, resultCode, data);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_TRANSLUCENT_STATUS exists from API 19, so older versions skip both the flag and the
        // helper.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

            // Without braces, the if covers only the helper call; the translucent flag is added on
            // every KitKat-or-later device.
            if (!DeviceUtils.isSpecialSystem())
                StatusBarHelper.setStatusBar(this);
        }

        setupOreoChannels();

        PersonBean personBean = new PersonBean();
        Random random = new Random();

        personBean.setConent("BaseTranslucentActivity");
        personBean.setName("zhang san");
        personBean.setFirstName("zhang");
        personBean.setLastName("san");
        personBean.setUrl(random.nextLong() + "");

    }

    /**
     * Protected and empty here, unlike the private one in BaseActivity, so a subclass can override
     * it; onCreate calls it after the status-bar setup.
     */
    @TargetApi(Build.VERSION_CODES.O)
    protected void setupOreoChannels() {
    }

    @Override
    protected void onPause() {
        super.onPause();
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionHelper.getInstance().onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Emptied so the list holds only events from this visit; BaseStatActivity.onStop appended
        // a page record to it before the last upload.
        statInfoList.clear();
    }

    @Override
    protected void onDestroy() {
        // Called before super.onDestroy; BaseStatActivity.onStop also clears it.
        ParamChecks.clear();
        super.onDestroy();

    }

    @Override
    public ArrayList<StatBean> getBuriedPointData() {
        return statInfoList;
    }
}

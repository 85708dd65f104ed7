package com.valtelio.duwit.com.ui;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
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
import java.util.List;

import com.valtelio.duwit.com.AppConfig;
import unnamed.ExceptionHandler;
import unnamed.ParamChecks;

/**
 * Base for screens that collect statistics events in statInfoList. The inherited onStop adds a
 * page record and uploads the list.
 */
public class BaseActivity extends BaseStatActivity {

    public ArrayList<StatBean> statInfoList = new ArrayList<>();

    public PageMo pageMo = new PageMo();
    protected Context activityContext3;

    protected AppConfig buildConfig() {
        return AppConfig
                .builder()
                .context(MyApplication.getInstance())
                .exceptionHandler(new ExceptionHandler() {
                    @Override
                    public void handle(Context context, Exception e) {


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
        // Example: a fragment at index 2 that starts request 1001 arrives as (3 << 16) + 1001 =
        // 197609. Shifting gives 3, minus one gives index 2, and the fragment receives 1001. super
        // is not called, and codes below 65536 get no handling here, so they are left to subclass
        // overrides.
        FragmentManager fragmentManager = getSupportFragmentManager();
        // the upper 16 bits carry the index (plus one) of the fragment that started the request
        int index = requestCode >> 16;
        if (index != 0) {
            index--;
            // An index outside the current fragment list, or a null slot, drops the result without
            // notice.
            if (fragmentManager.getFragments() == null
                    || index < 0
                    || index >= fragmentManager.getFragments().size()) {
            } else {
                Fragment frag = fragmentManager.getFragments().get(index);
                if (frag == null) {
                } else {
                    dispatchActivityResult(frag, requestCode, resultCode, data);
                }
            }
            return;
        }
    }

    private void dispatchActivityResult(Fragment fragment, int requestCode, int resultCode, Intent data) {
        // Every fragment in the subtree, children included, receives the same result, so each one
        // has to check the code before acting.
        fragment.onActivityResult(requestCode & 0xffff, resultCode, data);
        List<Fragment> childFragments = fragment.getChildFragmentManager().getFragments();
        if (childFragments != null) {
            for (Fragment childFragment : childFragments) {
                if (childFragment != null) {
                    dispatchActivityResult(childFragment, requestCode, resultCode, data);
                }
            }
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityContext3 = this;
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
        // Changes only the translucent-status bit and leaves the other flags alone. setAttributes
        // is needed for the window to apply the change.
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

        // Paired with Adjust.onResume in onResume, so the Adjust SDK sees each session end and
        // start.
        Adjust.onPause();
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        Log.e("permission", permissions.toString());
        PermissionHelper.getInstance().onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Events gathered before this resume are dropped here; BaseStatActivity.onStop is where
        // the list gets uploaded.
        statInfoList.clear();

        Adjust.onResume();

    }

    @Override
    protected void onDestroy() {
        ParamChecks.clear();
        super.onDestroy();

    }

    @Override
    public ArrayList<StatBean> getBuriedPointData() {
        return statInfoList;
    }
}

/*
 * Base activity that measures how long a screen has lived and, when the statEnable preference is
 * on, sends the subclass's stat events plus one page record when the screen stops. Subclasses
 * supply the event list through getBuriedPointData. onStop stamps the user id, device mark and
 * page name onto each event. uploadStatData then copies the list, serialises it with Gson, encodes
 * it and posts it through UserService from a background thread.
 */
package com.valtelio.duwit.com.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.MotionEvent;

import com.erongdu.wireless.tools.encryption.EncryptUtils;
import com.erongdu.wireless.tools.utils.AppContext;
import com.erongdu.wireless.tools.utils.DateUtil;
import com.erongdu.wireless.tools.utils.PermissionHelper;
import com.erongdu.wireless.tools.utils.PrefsUtils;
import com.google.gson.Gson;
import com.valtelio.duwit.network.api.UserService;
import com.valtelio.duwit.ui.user.bean.StatActionBean;
import com.valtelio.duwit.ui.user.bean.StatBean;
import com.valtelio.duwit.ui.user.bean.StatConstant;
import com.valtelio.duwit.utils.ThreadUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.ParamChecks;
import unnamed.RetrofitClient;
import unnamed.UrlUtils;

public abstract class BaseStatActivity extends AppCompatActivity {

    protected Context activityContext;
    /**
     * Set in onCreate and read in onStop, so onStop relies on onCreate having run first, which the
     * activity lifecycle ensures.
     */
    private String simpleClassName;

    /**
     * Recorded only in onCreate, so after a stop and restart the next duration still counts from
     * creation. For example, created at 0 s, stopped at 30 s, then restarted and stopped again at
     * 90 s gives 30 and then 90.
     */
    private long startTimeMillis;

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
        // started the request, with the lower 16 bits as its code.
        super.onActivityResult(requestCode, resultCode, data);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityContext = this;

        // 记录开始的时间, 用于计算在页面停留的时长
        startTimeMillis = System.currentTimeMillis();
        simpleClassName = getClass().getSimpleName();
    }


    @Override
    protected void onStop() {
        ParamChecks.clear();
        super.onStop();

        // Read from the basic_params preferences with false as the default, so nothing is recorded
        // or sent until some code stores true. This read sits outside the try, unlike the steps
        // after it.
        boolean statEnable = (boolean) PrefsUtils.get(PrefsUtils.getPreferences(AppContext.get(), "basic_params"), "statEnable", false);
        if (statEnable) {
            try {
                // 计算出在页面停留的时间 .
                long stopTimeMillis = System.currentTimeMillis();
                // Whole seconds, rounded down by integer division: 125,900 ms gives 125.
                long duration = (stopTimeMillis - startTimeMillis) / 1000;

                List<StatBean> buriedPointDatas = getBuriedPointData();
                String phoneMark = (String) PrefsUtils.get(PrefsUtils.getPreferences(AppContext.get(), "basic_params"), "Google_Advertising_ID", "");
                // The screen whose simple class name is MainAct gets no page record, but its
                // subclass events are still stamped and uploaded.
                if (!simpleClassName.equals("MainAct")) {
                    StatBean stat = new StatBean();
                    stat.type = "page";
                    stat.pageName = StatConstant.convertName(this, simpleClassName);
                    stat.duration = "" + duration;
                    stat.finishTime = DateUtil.format(DateUtil.Format.SECOND, System.currentTimeMillis());

                    buriedPointDatas.add(stat);
                }

                for (StatBean statBean : buriedPointDatas) {
                    statBean.userId = UrlUtils.getInstance().getUserId();
                    statBean.phoneMark = phoneMark;
                    // Overwrites the page name on every event, including the record built just
                    // above and any the subclass added, with this activity's converted name.
                    statBean.pageName = StatConstant.convertName(this, simpleClassName);
                }

                for (int i = 0; i < buriedPointDatas.size(); i++) {
                    Log.d("xzy", "22222222222 onStop() returned: " + buriedPointDatas.get(i).toString());
                }

                // Skips the network call when the list is empty, for example when statEnable is
                // on, the screen is MainAct and the subclass added no events.
                if (buriedPointDatas.size() > 0) {
                    uploadStatData(buriedPointDatas);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void uploadStatData(List<StatBean> statInfoList) {
        // Runs on a ThreadUtils thread with a copy of the list taken at call time, so changes made
        // to the list afterwards are not included.
        List<StatBean> statInfos = new ArrayList<>(statInfoList);
        // Inside the lambda, this still refers to the activity, so ActivityCallback receives it;
        // json.getBytes uses the platform default charset, which is UTF-8 on Android.
        ThreadUtils.execute(() -> {
            StatActionBean statActionData = new StatActionBean();
            String json = new Gson().toJson(statInfos);
            statActionData.data = EncryptUtils.encode(json.getBytes());

            Log.d("xzy", "run() returned: data =" + json);
            RetrofitClient.getService(UserService.class).saveStatData(statActionData).enqueue(new ActivityCallback(this));
        });
    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        Log.e("permission", Arrays.toString(permissions));
        PermissionHelper.getInstance().onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Must return a mutable list because onStop adds to it directly; an unmodifiable list would
     * throw, and the surrounding catch would then skip the whole upload.
     */
    public abstract ArrayList<StatBean> getBuriedPointData();
}

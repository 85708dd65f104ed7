package com.valtelio.duwit.com.ui;

import android.app.Activity;

import com.erongdu.wireless.network.entity.HttpResult;

import retrofit2.Call;
import retrofit2.Response;
import unnamed.HttpCallback;

/**
 * The callback of a request a screen sends for itself (its statistics upload): errors are shown
 * only while the screen is still open, success needs nothing more.
 */
public class ActivityCallback extends HttpCallback<HttpResult> {
    private final Activity activity;

    public ActivityCallback(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Call<HttpResult> call, Response<HttpResult> response) {
    }

    @Override
    public void onError(Call<HttpResult> call, Response<HttpResult> response) {
        if (!activity.isFinishing()) {
            super.onError(call, response);
        }
    }
}

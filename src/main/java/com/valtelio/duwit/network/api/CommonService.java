/*
 * Declares three shared Retrofit calls: a form-encoded page-visit record carrying gaid, channel id
 * and page type, a form-encoded push-token update, and a bodiless POST whose reply is the server's
 * h5 page list as CommonRec entries.
 */
package com.valtelio.duwit.network.api;

import com.erongdu.wireless.network.entity.HttpResult;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import com.erongdu.wireless.network.entity.ListData;
import com.valtelio.duwit.ui.mine.bean.recive.CommonRec;

/**
 * Each method only builds a Call; nothing is sent until the caller enqueues or executes it.
 */
public interface CommonService {
    /**
     * 页面记录
     */
    @FormUrlEncoded
    @POST("act/common/pageLog/save.htm")
    Call<HttpResult> save(@Field("gaid") String gaid, @Field("channelId") String channelId, @Field("pageType") String pageType);
    /**
     * 更新FireBase Token
     *
     * @param firebaseToken
     * @return
     */
    @FormUrlEncoded
    @POST("act/common/updateFirebaseToken.htm")
    Call<HttpResult> updateFirebaseToken(@Field("firebaseToken") String firebaseToken);

    /**
     * H5页面列表
     */
    @POST("act/common/h5/list.htm")
    Call<HttpResult<ListData<CommonRec>>> h5List();
}

package com.valtelio.duwit.network.api;

import com.erongdu.wireless.network.entity.HttpResult;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface MineService {
    /**
     * 日志记录
     *
     * @param type
     * @param userId
     * @param phoneMark
     * @param data
     * @return
     */
    @FormUrlEncoded
    @POST("act/mine/log/save.htm")
    Call<HttpResult<?>> log(@Field("type") String type,
                            @Field("userId") String userId,
                            @Field("phoneMark") String phoneMark,
                            @Field("data") String data);
}

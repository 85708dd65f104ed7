package com.valtelio.duwit.network.api;

import com.erongdu.wireless.network.entity.HttpResult;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import com.valtelio.duwit.ui.mine.bean.recive.CreditStatusRec;
import com.valtelio.duwit.ui.mine.bean.recive.ReadCountMessageRec;
import com.valtelio.duwit.ui.repay.bean.rec.RepayUserInfoRec;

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
    Call<HttpResult> log(@Field("type") String type,
                            @Field("userId") String userId,
                            @Field("phoneMark") String phoneMark,
                            @Field("data") String data);

    /**
     * 未读消息数
     */
    @POST("act/mine/message/notReadCount.htm")
    Call<HttpResult<ReadCountMessageRec>> notReadCount();

    /**
     * 认证状态
     */
    @POST("act/mine/userAuth/getUserAuth.htm")
    Call<HttpResult<CreditStatusRec>> getUserAuth();

    /**
     * 客服所需的用户信息
     */
    @POST("act/mine/serviceNeedInfo.htm")
    Call<HttpResult<RepayUserInfoRec>> getServiceNeedInfo();

    /**
     * 推荐产品点击记录
     */
    @FormUrlEncoded
    @POST("act/mine/recommend/clickLog.htm")
    Call<HttpResult> clickLog(@Field("id") String id);
}

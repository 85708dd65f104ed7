/*
 * Declares the single Retrofit call behind the home tab: it posts phoneMark as a form field and
 * parses the reply into HomeDataRec.
 */
package com.valtelio.duwit.network.api;

import com.erongdu.wireless.network.entity.HttpResult;
import com.valtelio.duwit.ui.home.bean.receive.HomeDataRec;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface LoanService {
    /**
     * 首页数据
     *
     * @param phoneMark
     * @return
     */
    @FormUrlEncoded
    @POST("act/loan/homeIndex.htm")
    Call<HttpResult<HomeDataRec>> getHomeIndex(@Field("phoneMark") String phoneMark);
}

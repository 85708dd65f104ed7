/*
 * Declares the Retrofit endpoints for the user account flow: password and simple logins,
 * registration, token refresh, SMS verification codes, password reset and update, action
 * statistics and the app version check. Each path is relative and is resolved against the base URL
 * of the Retrofit instance that creates this interface. @Body methods send their object through
 * the configured converter. @FormUrlEncoded methods send named form fields instead. Every method
 * returns an unexecuted Call, so no request goes out until the caller executes or enqueues it. A
 * Call can run only once and must be cloned to retry.
 */
package com.valtelio.duwit.network.api;

import com.erongdu.wireless.network.entity.HttpResult;
import com.valtelio.duwit.ui.mine.viewModel.VersionVM;
import com.valtelio.duwit.ui.user.bean.StatActionBean;
import com.valtelio.duwit.ui.user.bean.receive.OauthTokenMo;
import com.valtelio.duwit.ui.user.bean.receive.ProbeSmsCodeRec;
import com.valtelio.duwit.ui.user.bean.submit.LoginSub;
import com.valtelio.duwit.ui.user.bean.submit.UserForgotSub;
import com.valtelio.duwit.ui.user.bean.submit.UserLoginPwdSub;
import com.valtelio.duwit.ui.user.bean.submit.UserRegisterSub;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Endpoints typed with a bare HttpResult (getRegisterCode, forgetPwd, saveStatData, actionEnable)
 * declare no payload type, so callers can rely only on the wrapper's own fields. Those typed
 * HttpResult<OauthTokenMo> hand back a token object that the caller is expected to store.
 */
public interface UserService {
    /**
     * 用户登录接口
     *
     * @param loginSub
     * @return
     */
    @POST("user/login.htm")
    Call<HttpResult<OauthTokenMo>> doLogin(@Body UserLoginPwdSub loginSub);

    /**
     * 用户登录接口
     *
     * @param loginSub
     * @return
     */
    @POST("user/simpleLogin.htm")
    Call<HttpResult<OauthTokenMo>> doLoginV2(@Body LoginSub loginSub);

    /**
     * 用户登录接口
     *
     * @param loginSub
     * @return
     */
    @POST("user/simpleLoginV2.htm")
    Call<HttpResult<OauthTokenMo>> doLoginV3(@Body LoginSub loginSub);

    /**
     * 用户登录接口
     *
     * @param loginSub
     * @return
     */
    @POST("user/simpleLoginV3.htm")
    Call<HttpResult<OauthTokenMo>> doLoginV33(@Body LoginSub loginSub);

    /**
     * 注册接口
     *
     * @param sub
     * @return
     */
    @POST("user/register.htm")
    Call<HttpResult<OauthTokenMo>> doRegister(@Body UserRegisterSub sub);


    /**
     * 注册接口
     *
     * @param sub
     * @return
     */
    @POST("user/registerV2.htm")
    Call<HttpResult<OauthTokenMo>> doRegisterV2(@Body UserRegisterSub sub);
    /**
     * 刷新令牌
     *
     * @param refreshToken 刷新访问令牌
     * @return
     */
    @FormUrlEncoded
    @POST("user/autoLogin.htm")
    Call<HttpResult<OauthTokenMo>> refreshToken(@Field("refresh_token") String refreshToken);

    /**
     * 获取验证码
     *
     * @param phone
     * @param type
     * @param signMsg
     * @return
     */
    @FormUrlEncoded
    @POST("user/sendSms.htm")
    Call<HttpResult<ProbeSmsCodeRec>> getCode(@Field("phone") String phone,
                             @Field("type") String type,
                             @Field("signMsg") String signMsg);

    /**
     * 探测验证码
     *
     * @param phone
     * @param type
     * @return
     */
    @FormUrlEncoded
    @POST("user/probeSms.htm")
    Call<HttpResult<ProbeSmsCodeRec>> probeSms(@Field("phone") String phone,
                                                @Field("type") String type);

    /**
     * 获取注册验证码
     *
     * @param phone
     * @return
     */
    @FormUrlEncoded
    @POST("user/fetchSmsVCode.htm")
    Call<HttpResult>  getRegisterCode(@Field("phone") String phone);

    /**
     * 注册验证码
     *
     * @param phone
     * @param type
     * @return
     */
    @FormUrlEncoded
    @POST("user/registerSms.htm")
    Call<HttpResult<ProbeSmsCodeRec>>  registerSms(@Field("phone") String phone,
                             @Field("type") String type,
                             @Field("signMsg") String signMsg);

    /**
     * 修改密码验证码
     *
     * @param phone
     * @param type
     * @return
     */
    @FormUrlEncoded
    @POST("user/updatePwdSms.htm")
    Call<HttpResult<ProbeSmsCodeRec>>  updatePwdSms(@Field("phone") String phone,
                             @Field("type") String type,
                             @Field("signMsg") String signMsg);



    /**
     * 忘记密码
     *
     * @param forgotSub
     * @return
     */
    @POST("user/login/forgetPwd.htm")
    Call<HttpResult> forgetPwd(@Body UserForgotSub forgotSub);

    /**
     * update
     */
    @POST("user/updatePwd.htm")
    Call<HttpResult<OauthTokenMo>> updatePwd(@Body UserForgotSub forgotSub);

    /**
     * Takes the same UserForgotSub body as updatePwd and has the same OauthTokenMo result type,
     * but posts to its own path. Choosing between the two methods therefore only changes the
     * endpoint the request is sent to.
     */
    @POST("user/updatePwdV2.htm")
    Call<HttpResult<OauthTokenMo>> updatePwdV2(@Body UserForgotSub forgotSub);



    /**
     *  stat
     */
    @POST("act/mine/user/action/saveActions")
    Call<HttpResult> saveStatData(@Body StatActionBean bean);


    /**
     *  查询配置
     */
    @POST("act/mine/user/action/enable")
    Call<HttpResult> actionEnable();

    /**
     * 检查版本更新
     *
     * @param clientVersion
     * @return
     */
    @FormUrlEncoded
    @POST("app/version/checkUpdateV2.htm")
    Call<HttpResult<VersionVM>> checkVersion(@Field("clientVersion") String clientVersion);
}

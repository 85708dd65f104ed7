/*
 * Sends password-change and SMS-code requests through Retrofit and reports the outcome to a
 * UserForgotPwdView. updateUserPwd picks one of two endpoints by type and tells the view on
 * success, error or failure. getSmsCode reacts only to successful responses and starts the view's
 * timer when the returned state is "10".
 */
package unnamed

import com.erongdu.wireless.network.entity.HttpResult
import com.erongdu.wireless.tools.utils.ToastUtils
import com.valtelio.duwit.com.WebUrls
import com.valtelio.duwit.network.api.UserService
import com.valtelio.duwit.ui.user.bean.receive.OauthTokenMo
import com.valtelio.duwit.ui.user.bean.receive.ProbeSmsCodeRec
import com.valtelio.duwit.ui.user.bean.submit.UserForgotSub
import retrofit2.Call
import retrofit2.Response

class UserForgotPwdPI : UserForgotPwdPresenter {

    private val view: UserForgotPwdView

    constructor(forgotPwdView: UserForgotPwdView) {
        this.view = forgotPwdView
    }

    override fun updateUserPwd(forgotSub: UserForgotSub?, type: String) {

        var call: Call<HttpResult<OauthTokenMo>>? = null
        // Type "0" calls updatePwd, and any other value calls updatePwdV2.
        if (type == "0") { // 忘记密码
            call = RetrofitClient.getService(UserService::class.java)
                .updatePwd(forgotSub)
        } else {    // 修改密码
            call = RetrofitClient.getService(UserService::class.java)
                .updatePwdV2(forgotSub)
        }

        ParamChecks.check(call)

        call!!.enqueue(object : HttpCallback<HttpResult<OauthTokenMo>>() {

            // HTTP errors and transport failures both run the base handling first and then end in
            // view.onFailed.
            override fun onError(call: Call<HttpResult<OauthTokenMo>>?, response: Response<HttpResult<OauthTokenMo>>?) {
                super.onError(call, response)
                view.onFailed()
            }

            override fun onSuccess(call: Call<HttpResult<OauthTokenMo>>, response: Response<HttpResult<OauthTokenMo>>) {
                // A success with no body shows no toast and calls no view method, so the view gets
                // neither a success nor a failure callback.
                if (response.body() != null) {
                    ToastUtils.show(response.body()!!.msg)

                    view.updatePwdSuccess(response.body()!!.data)
                }

            }

            override fun onFailure(call: Call<HttpResult<OauthTokenMo>>?, e: Throwable?) {
                super.onFailure(call, e)
                view.onFailed()
            }

        })

    }

    override fun getSmsCode(phone: String?, registerCode: String?, sign: String?) {
        // The request sends the phone, WebUrls.updateLoginPwdVerifyPage and sign.
        val call = RetrofitClient.getService(UserService::class.java)
            .updatePwdSms(phone, WebUrls.updateLoginPwdVerifyPage, sign)

        ParamChecks.check(call)

        // Only onSuccess is overridden, so this callback tells the view nothing on error or
        // failure.
        call.enqueue(object : HttpCallback<HttpResult<ProbeSmsCodeRec>>() {
            override fun onSuccess(call: Call<HttpResult<ProbeSmsCodeRec>>, response: Response<HttpResult<ProbeSmsCodeRec>>) {
                // Any state other than "10" shows the data's message and does not start the timer.
                // State "10" starts the countdown and shows the top-level msg.
                if ("10" != response.body()!!.data.state) {
                    ToastUtils.show(response.body()!!.data.message)
                } else {
                    view.runTimer()
                    ToastUtils.show(response.body()!!.msg)
                }
            }
        })
    }

}

/*
 * Callback for the token upload enqueued by TokenUtil.updateFirebaseToken; its onSuccess body is
 * empty, so a successful reply changes nothing here.
 */
package com.valtelio.duwit.utils

import com.erongdu.wireless.network.entity.HttpResult
import retrofit2.Call
import retrofit2.Response
import unnamed.HttpCallback

/** 更新FireBase Token回调  */
class TokenUploadCallback : HttpCallback<HttpResult<*>>() {

    override fun onSuccess(call: Call<HttpResult<*>>, response: Response<HttpResult<*>>) {
    }
}

/*
 * Callback for the failure-log request enqueued by TokenUtil.logFirebaseToken; its onSuccess body
 * is empty, so a successful reply is left unused.
 */
package com.valtelio.duwit.utils

import com.erongdu.wireless.network.entity.HttpResult
import retrofit2.Call
import retrofit2.Response
import unnamed.HttpCallback

/** 获取FireBase Token失败日志记录回调  */
class TokenLogCallback : HttpCallback<HttpResult<*>>() {

    override fun onSuccess(call: Call<HttpResult<*>>, response: Response<HttpResult<*>>) {
    }
}

/*
 * Fetches the Firebase instance-ID token and reports the outcome to the server. fetchToken
 * registers TokenSuccessListener and TokenFailureListener; on success the token goes through
 * updateFirebaseToken to CommonService, on failure the error message goes through logFirebaseToken
 * to MineService with the stored advertising ID. Both requests are enqueued asynchronously.
 */
package com.valtelio.duwit.utils

import android.app.Activity
import com.erongdu.wireless.tools.utils.AppContext
import com.erongdu.wireless.tools.utils.PrefsUtils
import com.google.firebase.iid.FirebaseInstanceId
import com.valtelio.duwit.network.api.CommonService
import com.valtelio.duwit.network.api.MineService
import unnamed.RetrofitClient

/** 使用FireBase来推送消息，获取TOKEN  */
object TokenUtil {

    /*** 拉取FireBase Token  */
    @JvmStatic
    fun fetchToken(activity: Activity?) {
        // The activity must be non-null or !! throws; the success listener is bound to the
        // activity, so it is removed when that activity stops.
        FirebaseInstanceId.getInstance()
                .instanceId
                .addOnSuccessListener(activity!!, TokenSuccessListener)
                .addOnFailureListener(TokenFailureListener)
    }


     /*** 获取FireBase Token失败日志记录  */
    internal fun logFirebaseToken(data: String?) {
        val basicParams = PrefsUtils.getPreferences(AppContext.getContext(), "basic_params")
        // Falls back to an empty string when no advertising ID was saved in the basic_params
        // preferences.
        val advertisingID = PrefsUtils.getValue(basicParams, "Google_Advertising_ID", "") as String
        RetrofitClient.getService(MineService::class.java)
                .log("firebase_messaging", "", advertisingID, data)
                .enqueue(TokenLogCallback())

    }


    /*** 更新FireBase Token  */
    internal fun updateFirebaseToken(firebaseToken: String) {
        RetrofitClient.getService(CommonService::class.java)
                .updateFirebaseToken(firebaseToken)
                .enqueue(TokenUploadCallback())

    }

}

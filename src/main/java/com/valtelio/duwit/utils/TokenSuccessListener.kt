/*
 * Handles the instance-ID result registered by TokenUtil.fetchToken: logs the token and passes it
 * to TokenUtil.updateFirebaseToken, which uploads it to the server.
 */
package com.valtelio.duwit.utils

import android.util.Log
import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.iid.InstanceIdResult

/** 拉取FireBase Token成功回调  */
object TokenSuccessListener : OnSuccessListener<InstanceIdResult> {

    override fun onSuccess(instanceIdResult: InstanceIdResult) {
        val deviceToken = instanceIdResult.token
        Log.i("lf", "deviceToken=$deviceToken")
        TokenUtil.updateFirebaseToken(deviceToken)
    }
}

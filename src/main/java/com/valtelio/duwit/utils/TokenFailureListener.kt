/*
 * Handles a failed Firebase instance-ID fetch by logging the message and reporting it through
 * TokenUtil.logFirebaseToken.
 */
package com.valtelio.duwit.utils

import android.util.Log
import com.google.android.gms.tasks.OnFailureListener

/** 拉取FireBase Token失败回调  */
object TokenFailureListener : OnFailureListener {
    override fun onFailure(e: Exception) {
        Log.i("lf", "Exception=" + e.message)
        TokenUtil.logFirebaseToken(e.message)

    }
}

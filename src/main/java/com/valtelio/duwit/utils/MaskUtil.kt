package com.valtelio.duwit.utils

import android.text.TextUtils

object MaskUtil {

    fun maskMiddle(args: String): String {
        var args1=args
        if (!TextUtils.isEmpty(args1)&&args1.length>7) {
            val prefix=args1.substring(0,3)
            val subfix=args1.substring(args1.length-4,args1.length)
            args1= "$prefix****$subfix"
        }
        return args1
    }
}

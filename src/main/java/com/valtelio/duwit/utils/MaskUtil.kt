/*
 * Masks the middle of text longer than seven characters, keeping three leading and four trailing:
 * "abcdefghij" becomes "abc****ghij"; shorter text returns unchanged.
 */
package com.valtelio.duwit.utils

import android.text.TextUtils

object MaskUtil {

    fun maskMiddle(text: String): String {
        var masked=text
        if (!TextUtils.isEmpty(masked)&&masked.length>7) {
            val prefix=masked.substring(0,3)
            val suffix=masked.substring(masked.length-4,masked.length)
            masked= "$prefix****$suffix"
        }
        return masked
    }
}

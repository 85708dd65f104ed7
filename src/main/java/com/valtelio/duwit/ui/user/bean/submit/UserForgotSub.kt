/*
 * Holds the fields of a forgot-password or password-change request, built empty and filled by
 * setters or through the four-argument constructor. Gson SerializedName annotations send mobile,
 * verifyCode and password under the keys phone, vcode and newPwd; unannotated properties keep
 * their own names.
 */
package com.valtelio.duwit.ui.user.bean.submit

import unnamed.Encrypt
import unnamed.Excluded
import com.google.gson.annotations.SerializedName

class UserForgotSub {
    var phoneType: String? = null
    var systemVersions: String? = null
    var versionName: String? = null
    @SerializedName("phone")
    var mobile: String? = null
    @SerializedName("pwd")
    @Encrypt(type = "MD5")
    var pwd: String? = null
    @SerializedName("vcode")
    var verifyCode: String? = null
    @SerializedName("blackBox")
    var box: String? = null
    @SerializedName("isLogin")
    var isLogin: String? = null
    @Encrypt(type = "MD5")
    var oldPwd: String? = null
    @SerializedName("smsCode")
    var smsCode: String? = null

    /**
     * Sets only the mobile, new password, its confirmation and code; the device fields, smsCode
     * and the rest stay null until set.
     */
    constructor(mobile: String, password: String, confirmPassword: String, verifyCode: String) {
        this.mobile = mobile
        this.password = password
        this.confirmPassword = confirmPassword
        this.verifyCode = verifyCode
    }

    constructor()


    var phoneBrand: String? = null

    @SerializedName("newPwd")
    @Encrypt(type = "MD5")
    var password: String? = null

    /**
     * Held beside password for the caller to compare the two entries.
     */
    @Excluded
    var confirmPassword: String? = null

    var signMsg: String? = null

}

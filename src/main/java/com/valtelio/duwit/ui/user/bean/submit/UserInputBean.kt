package com.valtelio.duwit.ui.user.bean.submit

/**
 * Where and from which store a user registers.
 */
class UserInputBean {
    var appStoreCode: String? = null
    var registerAddr: String? = null
    var registerCoordinate: String? = null
}

package com.valtelio.duwit.ui.mine.bean.recive

/**
 * State of each credit form: "10" not started, "20" in progress, "30" done.
 */
class CreditStatusRec {
    var idState: String? = null
    var otherInfoState: String? = null
    var workInfoState: String? = null
    var contactState: String? = null
    var userBankAuthState: String? = null
    var nativeContactsState: String? = null
    var nativeMessagesState: String? = null
}

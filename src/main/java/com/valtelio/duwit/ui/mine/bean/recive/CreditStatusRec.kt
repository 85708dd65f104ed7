package com.valtelio.duwit.ui.mine.bean.recive

/**
 * States of the verification steps; "30" means the step is done.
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

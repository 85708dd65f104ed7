package com.valtelio.duwit.ui.mine.bean.recive

/**
 * The identity (KYC) step as saved; idStateCommitFlag 0 means it is committed.
 */
class CreditWorkInfoRec {
    var idStateCommitFlag: Int = 1
    var realName: String? = null
    var idNo: String? = null
    var frontImg: String? = null
    var livingImg: String? = null
}

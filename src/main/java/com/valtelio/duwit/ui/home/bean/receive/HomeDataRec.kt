package com.valtelio.duwit.ui.home.bean.receive

/**
 * Home index of the signed-in user: the loan state ("10" apply, "20" review, "30" lending,
 * "40" repaying, "50" overdue, "60" refused) and the amounts, terms and dates each state shows.
 */
class HomeDataRec {
    var productType: String? = null
    var state: String? = null
    var newUser: Boolean? = null
    var loanFloor: Int? = null
    var loanCeiling: Int? = null
    var loanStep: Int? = null
    var creditList: List<String>? = null
    var dayList: List<String>? = null
    var applyAmount: String? = null
    var timeLimit: String? = null
    var repayAmount: String? = null
    var repayDate: String? = null
    var penaltyDay: String? = null
    var penaltyAmount: String? = null
    var diversion: Boolean? = null
    var lockDate: Boolean? = null
    var canApplyDate: String? = null
    var auth: Auth? = null
    var hasPwd: Boolean = false

    class Auth {
        /** "0" while the credit forms are not all done. */
        var qualified: String? = null
    }
}

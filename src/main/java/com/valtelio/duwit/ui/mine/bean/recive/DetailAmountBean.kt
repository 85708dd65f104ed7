/*
 * Every field is nullable and starts null; DetailDialog shows a missing AmountInfo, or any missing
 * part of it, as zero.
 */
package com.valtelio.duwit.ui.mine.bean.recive

/**
 * Breakdown of one repayment period.
 */
class DetailAmountBean {
    var period: String? = null
    var repayTime: String? = null
    var amount: Double? = null
    var amountInfo: AmountInfo? = null

    class AmountInfo {
        var capital: Double? = null
        var interest: Double? = null
        var penaltyAmount: Double? = null
    }
}

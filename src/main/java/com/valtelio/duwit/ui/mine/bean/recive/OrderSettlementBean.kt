/*
 * Groups four nullable parts, each starting null, so a reader must handle any part being absent.
 * In DiscountInfo and ExtendInfo, enable and discount are non-null with defaults of false and 0.0,
 * so an offer missing from the data reads as disabled with zero discount.
 */
package com.valtelio.duwit.ui.mine.bean.recive

/**
 * Repayment detail of the current loan: the loan, its early-settlement and deferral offers and its periods.
 */
class OrderSettlementBean {
    var borrowInfo: BorrowInfo? = null
    var discountInfo: DiscountInfo? = null
    var extendInfo: ExtendInfo? = null
    var repayDetailInfo: List<RepayDetailInfo>? = null

    class BorrowInfo {
        var loanAmount: String? = null
        var totalLimit: String? = null
        var loanDate: String? = null
        var agreementUrl: String? = null
    }

    class DiscountInfo {
        var enable: Boolean = false
        var discount: Double = 0.0
        var discountAmount: Double? = null
        var deadline: String? = null
    }

    class ExtendInfo {
        var enable: Boolean = false
        var discount: Double = 0.0
        var deadline: String? = null
    }

    class RepayDetailInfo {
        var id: String? = null
        var borrowId: String? = null
        var period: String? = null
        /**
         * restAmount falls back to 0.0, whereas realAmount stays null when absent; code reading
         * them must treat the two cases differently.
         */
        var restAmount: Double = 0.0
        var realAmount: Double? = null
        var repayTime: String? = null
        var realRepayTime: String? = null
        var state: String? = null
        var stateStr: String? = null
    }
}

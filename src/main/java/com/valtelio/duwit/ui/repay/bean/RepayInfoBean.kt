/*
 * Holds one repayment record as five nullable text fields (order numbers, penalty, penalty amount,
 * principal and amount due), with value equality, a matching hash and a readable string form, and
 * carries no other behaviour.
 */
package com.valtelio.duwit.ui.repay.bean

/**
 * 还款 实体
 */

class RepayInfoBean {
    /**
     * "orderNos"：订单号
     * "penaltys"：罚息
     * "penaltyAmounts"：罚息金额
     * "capitals": 本金
     * "needRepayAmounts": 需还款金额
     */

    var orderNos: String? = null
    var penaltys: String? = null
    var penaltyAmounts: String? = null
    var capitals: String? = null
    var needRepayAmounts: String? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        // Comparing runtime classes means an instance of any subclass is never equal to a plain
        // RepayInfoBean, even when every field matches.
        if (javaClass != other?.javaClass) return false

        other as RepayInfoBean

        if (orderNos != other.orderNos) return false
        if (penaltys != other.penaltys) return false
        if (penaltyAmounts != other.penaltyAmounts) return false
        if (capitals != other.capitals) return false
        if (needRepayAmounts != other.needRepayAmounts) return false

        return true
    }

    override fun hashCode(): Int {
        // A null field adds 0, so a bean with all five fields null hashes to 0.
        var result = orderNos?.hashCode() ?: 0
        result = 31 * result + (penaltys?.hashCode() ?: 0)
        result = 31 * result + (penaltyAmounts?.hashCode() ?: 0)
        result = 31 * result + (capitals?.hashCode() ?: 0)
        result = 31 * result + (needRepayAmounts?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "RepayInfoBean(orderNos=$orderNos, penaltys=$penaltys, penaltyAmounts=$penaltyAmounts, capitals=$capitals, needRepayAmounts=$needRepayAmounts)"
    }


}

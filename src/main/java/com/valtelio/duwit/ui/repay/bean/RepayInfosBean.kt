/*
 * Holds repayment contact and channel data (collection phone, pay agent, display names and whether
 * repayment is supported), with value equality, a matching hash and a readable string form.
 */
package com.valtelio.duwit.ui.repay.bean

/**
 * 还款 实体
 */

class RepayInfosBean {

    /**
     * "urgePhone": 催收电话
     * "payAgents": 支付代理通道名称
     * "displayNames": 前端显示名称
     *  "supportPay": 是否支持还款
     *
     */
    var urgePhone: String? = null
    var payAgents: String? = null
    /**
     * This starts as an empty string rather than null, so a fresh bean is not equal to one whose
     * displayNames was set to null.
     */
    var displayNames: String? = ""
    var supportPay: Boolean = false

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (javaClass != other?.javaClass) return false

        other as RepayInfosBean

        if (urgePhone != other.urgePhone) return false
        if (payAgents != other.payAgents) return false
        if (displayNames != other.displayNames) return false
        if (supportPay != other.supportPay) return false

        return true
    }

    override fun hashCode(): Int {
        var result = urgePhone?.hashCode() ?: 0
        result = 31 * result + (payAgents?.hashCode() ?: 0)
        result = 31 * result + (displayNames?.hashCode() ?: 0)
        // Boolean.hashCode gives 1231 for true and 1237 for false, so the flag still shifts the
        // result when every text field is null.
        result = 31 * result + supportPay.hashCode()
        return result
    }

    override fun toString(): String {
        return "RepayInfosBean(urgePhone=$urgePhone, payAgents=$payAgents, displayNames=$displayNames, supportPay=$supportPay)"
    }


}

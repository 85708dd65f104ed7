/*
 * Four nullable strings for one record, amount and capital included.
 */
package com.valtelio.duwit.ui.repay.bean

class RepayRecordItemBean {
    var amount: String? = null
    var borrowId: String? = null
    var applyTimeStr: String? = null
    var capital: String? = null
}

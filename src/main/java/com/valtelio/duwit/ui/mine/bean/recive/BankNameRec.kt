/*
 * One supported bank's name and code from RepayService.supportBankList.
 */
package com.valtelio.duwit.ui.mine.bean.recive

class BankNameRec {
    var bank: String? = null
    var bankCode: String? = null
}

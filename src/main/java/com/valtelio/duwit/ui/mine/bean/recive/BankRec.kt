/*
 * The bank card reply of MineService.getBankCard; both fields are null until set.
 */
package com.valtelio.duwit.ui.mine.bean.recive

class BankRec {
    var bank: String? = null
    var cardNo: String? = null
}

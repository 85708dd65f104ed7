/*
 * Screen contract for the bank-card page; bankResponse receives the loaded card.
 */
package unnamed

import com.valtelio.duwit.ui.mine.bean.recive.BankRec

interface CreditBankView {
    fun initWidget()
    fun initData()
    fun requestData()
    fun bankResponse(bankData: BankRec)
}

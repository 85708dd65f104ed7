/*
 * Screen contract for the credit center; CreditCenterPresenter calls setData and then init with
 * each loaded status.
 */
package unnamed

import com.valtelio.duwit.ui.mine.bean.recive.CreditStatusRec
import com.valtelio.duwit.ui.mine.viewModel.CreditCenterItemVM

interface CreditCenterView {
    fun initWidget()
    fun bindAdapter()
    fun click(vm: CreditCenterItemVM?)
    fun init(rec: CreditStatusRec)
    fun setData(mCreditStatusRec: CreditStatusRec)
}

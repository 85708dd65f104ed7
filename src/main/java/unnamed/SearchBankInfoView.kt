/*
 * Callbacks of the bank search screen; the presenter calls initData with the fetched bank list.
 */
package unnamed

import com.erongdu.wireless.network.entity.ListData
import com.valtelio.duwit.ui.mine.bean.recive.BankNameRec

interface SearchBankInfoView {
    fun initWidget()
    fun showSearchBankInfoList()
    fun editChangedListener()
    fun initData(data: ListData<BankNameRec>)
}

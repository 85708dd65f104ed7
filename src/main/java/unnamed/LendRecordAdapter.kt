/*
 * Binds each loan record view model to one item_lendrecord row: the amount formatted as money, the
 * repayment date string, and the status text followed by " >".
 */
package unnamed

import android.content.Context

import com.erongdu.wireless.tools.utils.TextFormatUtils
import com.valtelio.duwit.R
import com.valtelio.duwit.ui.mine.viewModel.LendRecordItemVM

class LendRecordAdapter(context: Context) : BaseQuickAdapter<LendRecordItemVM, BaseViewHolder>(R.layout.item_lendrecord) {
    override fun convert(helper: BaseViewHolder, item: LendRecordItemVM) {
        helper.setText(R.id.tv_transaction_title, TextFormatUtils.formatMoney(item.money))
        helper.setText(R.id.tv_transaction_delay_time, item.repayDateStr)
        helper.setText(R.id.tv_statu, item.statuStr + " >")
    }
}

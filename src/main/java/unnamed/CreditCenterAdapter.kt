package unnamed

import android.content.Context
import com.valtelio.duwit.R
import com.valtelio.duwit.ui.mine.viewModel.CreditCenterItemVM

/**
 * One row per verification step: title, tips and whether the step is done.
 */
class CreditCenterAdapter(private val context: Context) : BaseQuickAdapter<CreditCenterItemVM, BaseViewHolder>(R.layout.item_credit_center) {
    override fun convert(helper: BaseViewHolder, item: CreditCenterItemVM) {
        helper.setText(R.id.tv_credit_title, item.title)
        helper.setText(R.id.tv_credit_tips, item.tips)
        helper.setText(R.id.tv_credit_state, context.getString(if ("30" == item.complete) R.string.credit_state_done else R.string.credit_state_todo))
    }
}

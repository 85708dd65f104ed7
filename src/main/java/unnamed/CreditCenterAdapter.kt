package unnamed

import android.content.Context
import com.valtelio.duwit.R
import com.valtelio.duwit.ui.mine.viewModel.CreditCenterItemVM

/**
 * One row per verification step: title, tips and whether the step is done.
 */
class CreditCenterAdapter(private val context: Context) : x9<CreditCenterItemVM, z9>(R.layout.item_credit_center) {
    override fun a(helper: z9, item: CreditCenterItemVM) {
        helper.a(R.id.tv_credit_title, item.title)
        helper.a(R.id.tv_credit_tips, item.tips)
        helper.a(R.id.tv_credit_state, context.getString(if ("30" == item.complete) R.string.credit_state_done else R.string.credit_state_todo))
    }
}

/*
 * Fills each item_repay_type row with the way's displayName and ticks cb_repay_type from isSelect.
 * Both are set for every item converted, so no row keeps an earlier item's state.
 */
package unnamed

import android.content.Context
import com.valtelio.duwit.R
import com.valtelio.duwit.ui.repay.bean.SupportRepayWayBean

/**
 * One row per repayment way; the selected one is ticked.
 */
class RepayTypeAdapter(context: Context) : BaseQuickAdapter<SupportRepayWayBean.ListBean, BaseViewHolder>(R.layout.item_repay_type) {

    override fun convert(helper: BaseViewHolder, item: SupportRepayWayBean.ListBean) {
        helper.setText(R.id.tv_repay_type_name, item.displayName)
        helper.setChecked(R.id.cb_repay_type, item.isSelect)
    }
}

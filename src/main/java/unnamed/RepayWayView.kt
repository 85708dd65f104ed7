/*
 * Screen for choosing a repayment way. It receives the way list, which may be null, or a payment
 * URL.
 */
package unnamed

import com.valtelio.duwit.ui.repay.bean.SupportRepayWayBean

interface RepayWayView {
    fun initView()
    fun initData()
    fun repayUrl(url: String)
    fun toRepayVaCode()
    fun supportRepayWayInfo(list: List<SupportRepayWayBean.ListBean>?)
}

/*
 * Repayment-way actions. supportPayWay loads the ways from nullable ids, an amount and views; the
 * other three each take a payAgent.
 */
package unnamed

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout
import com.erongdu.wireless.views.PlaceholderLayout

interface RepayWayPresenter {
    fun supportPayWay(borrowId: String?, id: String?, amount: String?, swiLoad: SwipeToLoadLayout?, plState: PlaceholderLayout?)
    fun appRepay(payAgent: String)
    fun appExtend(payAgent: String)
    fun linkRepay(payAgent: String, detailId: String)
}

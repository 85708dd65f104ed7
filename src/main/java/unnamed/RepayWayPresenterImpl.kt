/*
 * Asks the repayment service which repay ways are supported for a borrow and passes the returned
 * list to RepayWayView. The optional swipe layout and placeholder are given to HttpCallback's
 * constructor.
 */
package unnamed

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout
import com.erongdu.wireless.network.entity.HttpResult
import com.erongdu.wireless.views.PlaceholderLayout
import com.valtelio.duwit.network.api.RepayService
import com.valtelio.duwit.ui.repay.bean.RepayInfosBean
import com.valtelio.duwit.ui.repay.bean.SupportRepayWayBean
import retrofit2.Call
import retrofit2.Response

class RepayWayPresenterImpl (private val view: RepayWayView):RepayWayPresenter {
    override fun supportPayWay(borrowId: String?, id: String?, amount: String?, swiLoad: SwipeToLoadLayout?, plState: PlaceholderLayout?) {
        // borrowId, id and amount are passed through as given, including nulls.
        val action = RetrofitClient.getService(RepayService::class.java).support(borrowId, id, amount)
        ParamChecks.check(action)
        action.enqueue(object : HttpCallback<HttpResult<SupportRepayWayBean>>(swiLoad, plState) {
            override fun onSuccess(call: Call<HttpResult<SupportRepayWayBean>>, response: Response<HttpResult<SupportRepayWayBean>>) {
                // A null body makes !! throw a NullPointerException here; a null data field leaves
                // the view untouched, and only data.list reaches it.
                val data = response.body()!!.data
                data?.run {
                    view.supportRepayWayInfo(this.list)
                }
            }
        })
    }

    override fun appRepay(payAgent: String) {
        val repayInfo=RepayInfosBean()
        repayInfo.run {
            displayNames="fefef"
            payAgents="2e2we"
            supportPay=false
        }
    }


    override fun appExtend(payAgent: String) {
    }


    override fun linkRepay(payAgent: String, detailId: String) {
    }
}

/*
 * Fetches the current repayment detail and passes it to the settlement screen. The call is
 * registered with ParamChecks, so a screen stop cancels it, and the loading and placeholder views
 * are handed to HttpCallback.
 */
package unnamed

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout
import com.erongdu.wireless.network.entity.HttpResult
import com.erongdu.wireless.views.PlaceholderLayout
import com.valtelio.duwit.network.api.RepayService
import com.valtelio.duwit.ui.mine.bean.recive.OrderSettlementBean
import retrofit2.Call
import retrofit2.Response

/**
 * Loads the repayment detail of the current loan for the order settlement screen.
 */
class RepayOrderPresenterImpl(private val view: RepayOrderView) {

    fun loadRepayDetail(plState: PlaceholderLayout, swiLoad: SwipeToLoadLayout) {
        val call = RetrofitClient.getService(RepayService::class.java).repayDetail()
        // Registering before enqueue means ParamChecks.clear can cancel the call while it is still
        // in flight.
        ParamChecks.check(call)
        call.enqueue(object : HttpCallback<HttpResult<OrderSettlementBean>>(swiLoad, plState) {
            override fun onSuccess(call: Call<HttpResult<OrderSettlementBean>>, response: Response<HttpResult<OrderSettlementBean>>) {
                val data = response.body()?.data
                // A null body or null data becomes an empty OrderSettlementBean, so convertData
                // never receives null.
                view.convertData(data ?: OrderSettlementBean())
            }
        })
    }
}

/*
 * Fetches the user's verification status through MineService and passes a non-null result to the
 * view twice: first to setData, then to init. The placeholder and the swipe layout, either of
 * which may be null, are handed to HttpCallback along with the call.
 */
package unnamed

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout
import com.erongdu.wireless.network.entity.HttpResult
import com.erongdu.wireless.views.PlaceholderLayout
import com.valtelio.duwit.network.api.MineService
import com.valtelio.duwit.ui.mine.bean.recive.CreditStatusRec
import retrofit2.Call
import retrofit2.Response

/**
 * Loads the verification states for the credit center.
 */
class CreditCenterPresenter(private val view: CreditCenterView, private val plState: PlaceholderLayout?, private val swiLoad: SwipeToLoadLayout?) {

    fun loadCreditStatus() {
        val call = RetrofitClient.getService(MineService::class.java).userAuth
        ParamChecks.check(call)
        call.enqueue(object : HttpCallback<HttpResult<CreditStatusRec>>(swiLoad, plState) {
            override fun onSuccess(call: Call<HttpResult<CreditStatusRec>>, response: Response<HttpResult<CreditStatusRec>>) {
                response.body()?.data?.run {
                    view.setData(this)
                    // init receives the same record right after setData.
                    view.init(this)
                }
            }
        })
    }
}

/*
 * Requests the banks supported for card binding from RepayService and gives the list to the view
 * when the request succeeds.
 */
package unnamed

import com.erongdu.wireless.network.entity.HttpResult
import com.erongdu.wireless.network.entity.ListData
import com.valtelio.duwit.network.api.RepayService
import com.valtelio.duwit.ui.mine.bean.recive.BankNameRec
import retrofit2.Call
import retrofit2.Response

/**
 * Fetches the banks a card can be bound with.
 */
class SearchBankInfoPresenterImpl(private val view: SearchBankInfoView) {

    fun supportList() {
        val call = RetrofitClient.getService(RepayService::class.java).supportBankList()
        ParamChecks.check(call)
        call.enqueue(object : HttpCallback<HttpResult<ListData<BankNameRec>>>() {
            override fun onSuccess(call: Call<HttpResult<ListData<BankNameRec>>>, response: Response<HttpResult<ListData<BankNameRec>>>) {
                // When the body or its data is null, the view is not called and keeps what it
                // already shows.
                response.body()?.data?.run { view.initData(this) }
            }
        })
    }
}

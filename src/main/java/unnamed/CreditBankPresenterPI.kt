/*
 * Requests the bound bank card through MineService on an enqueued Retrofit call and forwards the
 * result to CreditBankView.bankResponse.
 */
package unnamed

import com.erongdu.wireless.network.entity.HttpResult
import com.valtelio.duwit.network.api.MineService
import com.valtelio.duwit.ui.mine.bean.recive.BankRec
import retrofit2.Call
import retrofit2.Response

/**
 * Loads the bound bank card.
 */
class CreditBankPresenterPI(private val view: CreditBankView) {

    fun loadBankCard() {
        val call = RetrofitClient.getService(MineService::class.java).bankCard
        ParamChecks.check(call)
        call.enqueue(object : HttpCallback<HttpResult<BankRec>>() {
            override fun onSuccess(call: Call<HttpResult<BankRec>>, response: Response<HttpResult<BankRec>>) {
                // The safe calls make a null body or null data end the callback without touching
                // the view.
                response.body()?.data?.run { view.bankResponse(this) }
            }
        })
    }
}

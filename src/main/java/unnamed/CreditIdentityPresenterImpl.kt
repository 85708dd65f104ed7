/*
 * Drives the identity step with three independent enqueued requests against MineService. The first
 * loads saved identity data into view.convert, the second saves a CreditWorkSub and then calls
 * view.jump, and the third uploads images for text recognition. Only the recognition request
 * reports failure, which it does on a null result, in onError and in onFailure, so the view hears
 * back on each of those outcomes.
 */
package unnamed

import com.erongdu.wireless.network.entity.HttpResult
import com.valtelio.duwit.network.api.MineService
import com.valtelio.duwit.ui.mine.bean.recive.CreditWorkInfoRec
import com.valtelio.duwit.ui.mine.bean.recive.OrcRec
import com.valtelio.duwit.ui.mine.bean.submit.CreditWorkSub
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.Response

/**
 * Identity (KYC) step: the saved identity, text recognition of the KTP photo and the save.
 */
class CreditIdentityPresenterImpl(private val view: CreditIdentityView) {

    fun loadWorkInfo() {
        val call = RetrofitClient.getService(MineService::class.java).kycInfo
        ParamChecks.check(call)
        call.enqueue(object : HttpCallback<HttpResult<CreditWorkInfoRec>>() {
            override fun onSuccess(call: Call<HttpResult<CreditWorkInfoRec>>, response: Response<HttpResult<CreditWorkInfoRec>>) {
                response.body()?.data?.run { view.convert(this) }
            }
        })
    }

    fun saveOrUpdateKYC(sub: CreditWorkSub) {
        val call = RetrofitClient.getService(MineService::class.java).saveOrUpdateKYC(sub)
        ParamChecks.check(call)
        call.enqueue(object : HttpCallback<HttpResult<*>>() {
            override fun onSuccess(call: Call<HttpResult<*>>, response: Response<HttpResult<*>>) {
                // jump runs without reading the body, so any response routed to onSuccess advances
                // the screen.
                view.jump()
            }
        })
    }

    /**
     * head and params are passed through unchanged to MineService.ocr.
     */
    fun ocr(head: Map<String, String>, params: Map<String, RequestBody>) {
        val call = RetrofitClient.getService(MineService::class.java).ocr(head, params)
        ParamChecks.check(call)
        call.enqueue(object : HttpCallback<HttpResult<OrcRec>>() {
            override fun onSuccess(call: Call<HttpResult<OrcRec>>, response: Response<HttpResult<OrcRec>>) {
                val data = response.body()?.data
                // A success with no data counts as a failure, so getOrcInfo only ever receives a
                // non-null record.
                if (data == null) view.getFailure() else view.getOrcInfo(data)
            }

            override fun onError(call: Call<HttpResult<OrcRec>>?, response: Response<HttpResult<OrcRec>>?) {
                // super runs first, so HttpCallback's own handling happens before the view reacts.
                super.onError(call, response)
                view.getFailure()
            }

            override fun onFailure(call: Call<HttpResult<OrcRec>>?, t: Throwable?) {
                super.onFailure(call, t)
                view.getFailure()
            }
        })
    }
}

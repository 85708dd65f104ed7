/*
 * Logs a click on an item by sending its id through MineService asynchronously; the callback
 * ignores the response, so nothing is passed to recommendView.
 */
package unnamed

import com.erongdu.wireless.network.entity.HttpResult
import com.valtelio.duwit.network.api.MineService
import retrofit2.Call
import retrofit2.Response

class RecommendPresenterPI(private val recommendView: RecommendView) : RecommendPresenter {
    override fun clickLog(id: String) {
        RetrofitClient.getService(MineService::class.java).clickLog(id)
                .enqueue(ClickLogCallback())
    }

    internal class ClickLogCallback : HttpCallback<HttpResult<*>>() {
        override fun onSuccess(call: Call<HttpResult<*>>, response: Response<HttpResult<*>>) {}
    }
}

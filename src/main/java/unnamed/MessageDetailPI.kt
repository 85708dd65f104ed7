/*
 * Marks a message as read by sending its id through MineService asynchronously, and the callback
 * only reads the returned body's data.
 */
package unnamed

import com.erongdu.wireless.network.entity.HttpResult
import com.valtelio.duwit.network.api.MineService
import retrofit2.Call
import retrofit2.Response

class MessageDetailPI(private val messageDetailView: MessageDetailView) : MessageDetailPresenter {
    override fun getMessageRead(id: String) {
        val service = RetrofitClient.getService(MineService::class.java)
        val call = service.messageRead(id)
        ParamChecks.check(call)
        call.enqueue(MarkReadCallback())
    }

    internal class MarkReadCallback : HttpCallback<HttpResult<*>>() {
        override fun onSuccess(call: Call<HttpResult<*>>, response: Response<HttpResult<*>>) {
            // The body is asserted non-null, so an empty body throws inside onSuccess.
            val resultObj = response.body()!!
            resultObj.data
        }
    }

}

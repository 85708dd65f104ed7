/*
 * Backs the feedback form. getDic loads the problem-type dictionary for a code, and submitIdea
 * posts a header map together with named request bodies. Each outcome of a submission reaches the
 * view through its own callback.
 */
package unnamed

import com.erongdu.wireless.network.entity.HttpResult
import com.valtelio.duwit.network.api.MineService
import com.valtelio.duwit.ui.mine.bean.recive.DicRec
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.Response

/**
 * 意见反馈：问题类型字典和提交
 */
class UploadCommentPI(private val view: UploadCommentView) {

    fun getDic(code: String) {
        RetrofitClient.getService(MineService::class.java).getDicts(code).enqueue(object : HttpCallback<HttpResult<DicRec>>() {
            override fun onSuccess(call: Call<HttpResult<DicRec>>, response: Response<HttpResult<DicRec>>) {
                // A null body throws here rather than reaching feedBackDic.
                view.feedBackDic(response.body()!!.data)
            }
        })
    }

    /**
     * Outcomes are kept apart: a successful response calls submitOnSuccess, an error response
     * calls submitOnFailed, and a failed call calls submitOnFailure.
     */
    fun submitIdea(head: HashMap<String?, String?>, params: Map<String, RequestBody>) {
        RetrofitClient.getService(MineService::class.java).saveOpinion(head, params).enqueue(object : HttpCallback<HttpResult<*>>() {
            override fun onSuccess(call: Call<HttpResult<*>>, response: Response<HttpResult<*>>) {
                view.submitOnSuccess()
            }

            override fun onError(call: Call<HttpResult<*>>?, response: Response<HttpResult<*>>?) {
                // Runs the base handling first, then tells the view.
                super.onError(call, response)
                view.submitOnFailed()
            }

            override fun onFailure(call: Call<HttpResult<*>>?, t: Throwable?) {
                super.onFailure(call, t)
                view.submitOnFailure()
            }
        })
    }
}

/*
 * Loads one feedback record's detail by id from MineService and passes its data to the view when
 * the request succeeds.
 */
package unnamed

import com.erongdu.wireless.network.entity.HttpResult
import com.valtelio.duwit.network.api.MineService
import com.valtelio.duwit.ui.mine.bean.recive.InformationDetailRec
import retrofit2.Call
import retrofit2.Response

/**
 * 反馈详情
 */
class UploadCommentInfoDetailPI(private val view: UploadCommentInfoDetailView) {
    fun loadInfoDetail(id: String) {
        RetrofitClient.getService(MineService::class.java).opinionDetail(id).enqueue(object : HttpCallback<HttpResult<InformationDetailRec>>() {
            override fun onSuccess(call: Call<HttpResult<InformationDetailRec>>, response: Response<HttpResult<InformationDetailRec>>) {
                // A successful response with a null body throws here instead of reaching the view.
                view.infoDetail(response.body()!!.data)
            }
        })
    }
}

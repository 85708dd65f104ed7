/*
 * Requests one page of feedback entries for the given PageMo and, when the body and its data are
 * present, passes the response's page info and entry list to the view.
 */
package unnamed

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout
import com.erongdu.wireless.network.entity.HttpResult
import com.erongdu.wireless.network.entity.ListData
import com.erongdu.wireless.network.entity.PageMo
import com.erongdu.wireless.views.PlaceholderLayout
import com.valtelio.duwit.network.api.MineService
import com.valtelio.duwit.ui.mine.bean.recive.InformationListRec

import retrofit2.Call
import retrofit2.Response

class UploadCommentPresenterImpl(private val feedBackInfoView: UploadCommentInfoView) : UploadCommentInfoPresenter {
    /**
     * The swipe layout and placeholder are handed to HttpCallback on each call rather than held by
     * the presenter.
     */
    override fun opinionPageList(page: PageMo, swiLoad: SwipeToLoadLayout, plState: PlaceholderLayout) {
        val service = RetrofitClient.getService(MineService::class.java)
        service.opinionPage(page)
                .enqueue(object : HttpCallback<HttpResult<ListData<InformationListRec>>>(swiLoad, plState) {
                    override fun onSuccess(call: Call<HttpResult<ListData<InformationListRec>>>, response: Response<HttpResult<ListData<InformationListRec>>>) {
                        // A missing body or missing data calls no view method.
                        if (response.body() != null && response.body()!!.data != null) {
                            feedBackInfoView.opinionInfo(response.body()!!.page!!, response.body()!!.data!!.list!!)
                        }
                    }
                })
    }
}

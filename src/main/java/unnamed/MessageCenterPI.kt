/*
 * Loads the message list for MessageListView and passes the SwipeToLoadLayout and
 * PlaceholderLayout to HttpCallback's constructor along with the request. The view hears about
 * results only from onSuccess, and errors are left to the base callback.
 */
package unnamed

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout
import com.erongdu.wireless.network.entity.HttpResult
import com.erongdu.wireless.network.entity.ListData
import com.erongdu.wireless.views.PlaceholderLayout
import com.valtelio.duwit.network.api.MineService
import com.valtelio.duwit.ui.mine.bean.recive.BorrowMessageRec
import com.valtelio.duwit.utils.PlaceholderHelper
import retrofit2.Call
import retrofit2.Response

class MessageCenterPI (private val view: MessageListView):MessageCenterPresenter{

    override fun getMessageList(swiLoad: SwipeToLoadLayout, plState: PlaceholderLayout) {
        RetrofitClient.getService(MineService::class.java).messageList().enqueue(object : HttpCallback<HttpResult<ListData<BorrowMessageRec>>>(swiLoad, plState) {
            override fun onSuccess(call: Call<HttpResult<ListData<BorrowMessageRec>>>, response: Response<HttpResult<ListData<BorrowMessageRec>>>) {
                response.body()?.data?.run {
                    // A non-empty list goes to the view, and an empty one shows placeholder state
                    // 1 instead; if body or data is null, neither happens.
                    if(this.list.size>0){
                        view.messageList(this.list)
                    }
                    if(this.list.isEmpty()){
                        PlaceholderHelper.getInstance().showPlaceholder(plState, 1)
                    }
                }
            }
        })
    }

}

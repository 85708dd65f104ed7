/*
 * Presenter for the home screen: each method fetches one endpoint through RetrofitClient
 * asynchronously, and its HttpCallback.onSuccess later hands the decoded payload to HomeView. The
 * three requests share no state in this class. Only reqHomeData hands the swipe layout and
 * placeholder to its HttpCallback; the other two use the callback's no-argument form.
 */
package unnamed

import android.os.Build
import android.support.annotation.RequiresApi

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout
import com.erongdu.wireless.network.entity.HttpResult
import com.erongdu.wireless.tools.utils.AppContext
import com.erongdu.wireless.tools.utils.PrefsUtils
import com.erongdu.wireless.views.PlaceholderLayout
import com.valtelio.duwit.network.api.LoanService
import com.valtelio.duwit.network.api.MineService
import com.valtelio.duwit.ui.home.bean.receive.HomeDataRec
import com.valtelio.duwit.ui.mine.bean.recive.CreditStatusRec
import com.valtelio.duwit.ui.mine.bean.recive.ReadCountMessageRec

import retrofit2.Call
import retrofit2.Response

class HomeInfoPresenterImpl(private val homeView: HomeView,
                            private val plState: PlaceholderLayout?,
                            private var swiLoad: SwipeToLoadLayout?) : HomeInfoPresenter {
    override fun requestNewMessage() {
        val service = RetrofitClient.getService(MineService::class.java)
        service.notReadCount().enqueue(object : HttpCallback<HttpResult<ReadCountMessageRec>>() {
            @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
            override fun onSuccess(call: Call<HttpResult<ReadCountMessageRec>>, response:
                                            Response<HttpResult<ReadCountMessageRec>>?) {
                // The view changes only when the response carries data. A positive unread count
                // turns the new-message icon on, and zero or less turns it off.
                if (response != null && response.body()!!.data != null) {
                    val count = response.body()!!.data?.count
                    if (count!! > 0) {
                        homeView.showNewMessageIcon(true)
                    }else {
                        homeView.showNewMessageIcon(false)
                    }
                }
            }
        })
    }

    /**
     * The credit status is shown only when the body carries data; a null data field leaves the
     * view untouched.
     */
    override fun reqAuthData() {
        val service = RetrofitClient.getService(MineService::class.java)
        service.userAuth.enqueue(object : HttpCallback<HttpResult<CreditStatusRec>>() {
            override fun onSuccess(call: Call<HttpResult<CreditStatusRec>>, response: Response<HttpResult<CreditStatusRec>>) {
                if (response.body()!!.data != null)
                    homeView.showCreditStatus(response.body()!!.data!!)
            }
        })
    }

    override fun reqHomeData() {
        // The Google advertising ID is read from the basic_params preferences, falling back to the
        // default given here when unset, and is sent as the home index request's parameter.
        var gaId = PrefsUtils.get(PrefsUtils.get(AppContext.getContext(), "basic_params"), "Google_Advertising_ID", "") as String

        val service = RetrofitClient.getService(LoanService::class.java)
        // Passing swiLoad and plState gives the shared HttpCallback this request's loading and
        // placeholder views, unlike the other two requests.
        service.getHomeIndex(gaId).enqueue(object : HttpCallback<HttpResult<HomeDataRec>>(swiLoad, plState) {
            override fun onSuccess(call: Call<HttpResult<HomeDataRec>>, response: Response<HttpResult<HomeDataRec>>) {
                // A body without data calls neither view method.
                if (response.body()!!.data != null) {
                    val homeDataRec = response.body()!!.data!!
                    // The same record is passed to setHomeData first, then to showHomeData.
                    homeView.setHomeData(homeDataRec)
                    homeView.showHomeData(homeDataRec)
                }
            }
        })
    }
}

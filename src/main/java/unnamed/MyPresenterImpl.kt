/*
 * Loads data for the personal page and reports a page-view statistic, all through asynchronous
 * Retrofit calls whose successful results go to myView. h5List picks the help-page entry from the
 * common H5 list, and serviceNeedInfo forwards repayment user info. uploadStatData builds one page
 * record, which UploadStatTask serializes, encrypts and posts from a background thread.
 */
package unnamed

import com.erongdu.wireless.network.entity.HttpResult
import com.erongdu.wireless.network.entity.ListData
import com.erongdu.wireless.tools.encryption.EncryptionUtils
import com.erongdu.wireless.tools.utils.AppContext
import com.erongdu.wireless.tools.utils.DateUtil
import com.erongdu.wireless.tools.utils.PrefsUtils
import com.google.gson.Gson
import com.valtelio.duwit.com.WebUrls
import com.valtelio.duwit.network.api.CommonService
import com.valtelio.duwit.network.api.MineService
import com.valtelio.duwit.network.api.UserService
import com.valtelio.duwit.ui.mine.bean.recive.CommonRec
import com.valtelio.duwit.ui.repay.bean.rec.RepayUserInfoRec
import com.valtelio.duwit.ui.user.bean.StatActionBean
import com.valtelio.duwit.ui.user.bean.StatBean
import com.valtelio.duwit.utils.ThreadUtils
import retrofit2.Call
import retrofit2.Response

class MyPresenterImpl(private val myView: MineView) : MyPresenter {

    override fun h5List() {
        val serviceApi = RetrofitClient.getService(CommonService::class.java)
        val call = serviceApi.h5List()
        call.enqueue(object : HttpCallback<HttpResult<ListData<CommonRec>>>() {
            override fun onSuccess(call: Call<HttpResult<ListData<CommonRec>>>, response: Response<HttpResult<ListData<CommonRec>>>) {
                val resultObj = response.body()!!
                val listData = resultObj.data
                val binds = listData.list
                // Entries are scanned in order, and only the first whose code matches the
                // help-page code reaches the view; if there is no match or the list is empty, the
                // view is never called.
                if (binds != null && binds.size > 0) {
                    val size = binds.size
                    for (i in 0 until size) {
                        if (WebUrls.instance.h5NewHelpPage == binds[i].code) {
                            myView.setCommonRec(binds[i])
                            return
                        }
                    }
                }
            }
        })
    }

    override fun serviceNeedInfo() {
        val service = RetrofitClient.getService(MineService::class.java)
        val call = service.serviceNeedInfo
        call.enqueue(object : HttpCallback<HttpResult<RepayUserInfoRec>>() {
            override fun onSuccess(call: Call<HttpResult<RepayUserInfoRec>>, response: Response<HttpResult<RepayUserInfoRec>>?) {
                // When the body is missing, the response is skipped silently and the view is not
                // updated.
                if (response!!.body() != null) {
                    val result = response.body()!!
                    myView.setRepayUserInfoRec(result.data)
                }
            }
        })
    }

    override fun uploadStatData(statList: ArrayList<StatBean>, time: String) {
        // Clearing the list first means each upload sends only this one record, whatever the
        // caller's list held before.
        statList.clear()
        val preferences = PrefsUtils.getPrefs(AppContext.getContext(), "basic_params")
        // The advertising id defaults to an empty string when the preference was never stored.
        val advertisingId = PrefsUtils.getValue(preferences, "Google_Advertising_ID", "") as String
        val bean = StatBean()
        bean.type = "page"
        bean.pageName = "My"
        bean.duration = time
        val finishTime = DateUtil.format(DateUtil.Format.SECOND, System.currentTimeMillis())
        bean.finishTime = finishTime
        val urlUtils = UrlUtils.getInstance()
        val userId = urlUtils.userId
        bean.userId = userId
        bean.phoneMark = advertisingId

        statList.add(bean)
        // The task keeps this same list rather than a copy, so the caller must not change it until
        // run has serialized it.
        ThreadUtils.execute(UploadStatTask(statList))
    }

    internal class UploadStatTask(private val statList: ArrayList<StatBean>) : Runnable {

        override fun run() {
            val bean = StatActionBean()
            // Kotlin's toByteArray encodes the JSON as UTF-8 before EncryptionUtils turns it into
            // the payload.
            val s = Gson().toJson(statList).toByteArray()
            bean.data = EncryptionUtils.encrypt(s)
            val call = RetrofitClient.getService(UserService::class.java).saveStatData(bean)
            // The server's reply is ignored, so no result reaches the view.
            call.enqueue(object : HttpCallback<HttpResult<*>>() {
                override fun onSuccess(call: Call<HttpResult<*>>?, response: Response<HttpResult<*>>?) {
                }
            })
        }
    }

}

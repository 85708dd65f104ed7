/*
 * Fetches the customer-service contact details over an enqueued Retrofit call and hands them to a
 * ContactUsView through customerServiceInfos.
 */
package unnamed

import com.erongdu.wireless.network.entity.HttpResult
import com.valtelio.duwit.network.api.MineService
import com.valtelio.duwit.ui.mine.viewModel.CustomerServiceVM
import retrofit2.Call
import retrofit2.Response

/**
 * 联系我们：客服电话和邮箱
 */
class ContactUsPI(private val view: ContactUsView) {
    fun getCustomerService() {
        RetrofitClient.getService(MineService::class.java).customerService().enqueue(object : HttpCallback<HttpResult<CustomerServiceVM>>() {
            override fun onSuccess(call: Call<HttpResult<CustomerServiceVM>>, response: Response<HttpResult<CustomerServiceVM>>) {
                // The body is taken with !!, so a null body throws here instead of reaching the
                // view.
                view.customerServiceInfos(response.body()!!.data)
            }
        })
    }
}

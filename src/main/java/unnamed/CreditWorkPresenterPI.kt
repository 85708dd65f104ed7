/*
 * Drives the work-information credit form through its CreditWorkView, in the same way as the
 * personal form. reqDic fetches occupation, salary and work-year dictionaries before initialising
 * the view, reqData loads the saved workInfo record, and workInfoSaveOrUpdate posts header and
 * part maps. Requests run with enqueue, so the view changes only in the HttpCallback overrides.
 */
package unnamed

import android.view.View
import com.erongdu.wireless.network.entity.HttpResult
import com.valtelio.duwit.com.DictCodes
import com.valtelio.duwit.network.api.MineService
import com.valtelio.duwit.ui.mine.bean.recive.CreditPersonRec
import com.valtelio.duwit.ui.mine.bean.recive.DicRec
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.Response

class CreditWorkPresenterPI(private val view: CreditWorkView):CreditWorkPresenter {

    override fun workInfoSaveOrUpdate(head: Map<String, String>, params: Map<String, RequestBody>) {
        // The header and body maps are forwarded unchanged, so the caller builds them.
        val post = RetrofitClient.getService( MineService::class.java).workInfoSaveOrUpdate(head,params)
        ParamChecks.check(post)
        post.enqueue(object:HttpCallback<HttpResult<*>>() {
            override fun onSuccess(call: Call<HttpResult<*>>, response: Response<HttpResult<*>>) {
                view.jump()
                view.close()
            }
            override fun onError(call: Call<HttpResult<*>>?, response: Response<HttpResult<*>>?) {
                super.onError(call, response)
                view.onFailed()
            }
            override fun onFailure(call: Call<HttpResult<*>>?, t: Throwable?) {
                super.onFailure(call, t)
                view.onFailed()
            }
        })

    }

    /**
     * The parameter named view shadows the presenter's CreditWorkView property, which is why the
     * callback below qualifies it with this@CreditWorkPresenterPI.
     */
    override fun reqDic(view: View) {
        val dicts = RetrofitClient.getService( MineService::class.java).getDicts("${DictCodes.instance.occupationType},${DictCodes.instance.salaryRange},${DictCodes.instance.workYear}")

        dicts.enqueue(object: HttpCallback<HttpResult<DicRec>>() {
            override fun onSuccess(call: Call<HttpResult<DicRec>>, response: Response<HttpResult<DicRec>>) {
                if(response.body() == null) return
                val rec = response.body()?.data
                rec?.run {
                    this@CreditWorkPresenterPI.view.setDicRec(rec)
                    // Here the unqualified view is the Android View argument, passed to init after
                    // the dictionaries are set.
                    this@CreditWorkPresenterPI.view.init(view)
                }
            }
        })

    }

    override fun reqData() {
        // The saved work record is parsed with the same CreditPersonRec type as the personal form.
        val userInfo = RetrofitClient.getService( MineService::class.java).getUserInfo("workInfo")
        ParamChecks.check(userInfo)
        userInfo.enqueue(object: HttpCallback<HttpResult<CreditPersonRec>>() {
            override fun onSuccess(call: Call<HttpResult<CreditPersonRec>>, response: Response<HttpResult<CreditPersonRec>>) {
                if(response.body() == null) return
                response.body()?.data?.run { view.convert(this) }
            }
        })
    }

}

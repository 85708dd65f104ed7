/*
 * Drives the personal-information credit form through its CreditPersonalView: reqDic fetches
 * option dictionaries and then initialises the view, reqData loads the saved personInfo record,
 * and saveOrUpdate posts the edited CreditPersonSub. Each request is sent with enqueue, so the
 * view changes only inside the HttpCallback overrides.
 */
package unnamed

import android.view.View
import com.erongdu.wireless.network.entity.HttpResult
import com.valtelio.duwit.com.DictCodes
import com.valtelio.duwit.network.api.MineService
import com.valtelio.duwit.ui.mine.bean.recive.CreditPersonRec
import com.valtelio.duwit.ui.mine.bean.recive.DicRec
import com.valtelio.duwit.ui.mine.bean.submit.CreditPersonSub
import retrofit2.Call
import retrofit2.Response

class CreditPersonalPresenterPI (private val view: CreditPersonalView):CreditPersonalPresenter{

    override fun saveOrUpdate(creditPersonSub:CreditPersonSub) {
        val post = RetrofitClient.getService( MineService::class.java).saveOrUpdate(creditPersonSub)
        ParamChecks.check(post)
        post.enqueue(object: HttpCallback<HttpResult<*>>() {
            override fun onSuccess(call: Call<HttpResult<*>>, response: Response<HttpResult<*>>) {
                // Only after a successful save does the view move on, with jump and then close.
                view.jump()
                view.close()
            }
            override fun onError(call: Call<HttpResult<*>>?, response: Response<HttpResult<*>>?) {
                super.onError(call, response)
                // A server error and a transport failure both end in view.onFailed, after the base
                // callback's own handling has run.
                view.onFailed()
            }
            override fun onFailure(call: Call<HttpResult<*>>?, t: Throwable?) {
                super.onFailure(call, t)
                view.onFailed()
            }
        })

    }

    override fun reqDic(rootView:View) {
        // The three dictionary codes are joined with commas into one query string, so a single
        // request returns all three option sets.
        val dicts = RetrofitClient.getService( MineService::class.java).getDicts("${DictCodes.instance.educationalState},${DictCodes.instance.marital},${DictCodes.instance.borrowUse}")

        dicts.enqueue(object: HttpCallback<HttpResult<DicRec>>() {
            override fun onSuccess(call: Call<HttpResult<DicRec>>, response: Response<HttpResult<DicRec>>) {
                if(response.body() == null) return
                val rec = response.body()?.data
                rec?.run {
                    // Dictionaries are stored before init(rootView), so the form is built after
                    // its options arrive; a null body or null data skips both calls.
                    view.setDicRec(rec)
                    view.init(rootView)
                }
            }
        })

    }

    override fun reqData() {
        val userInfo = RetrofitClient.getService(MineService::class.java).getUserInfo("personInfo")
        ParamChecks.check(userInfo)
        userInfo.enqueue(object: HttpCallback<HttpResult<CreditPersonRec>>() {
            override fun onSuccess(call: Call<HttpResult<CreditPersonRec>>, response: Response<HttpResult<CreditPersonRec>>) {
                if(response.body() == null) return
                response.body()?.data?.run { view.convert(this) }
            }
        })
    }
}

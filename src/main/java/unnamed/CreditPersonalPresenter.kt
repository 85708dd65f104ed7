/*
 * Personal-data step actions: save a CreditPersonSub, reqDic and reqData.
 */
package unnamed

import android.view.View
import com.valtelio.duwit.ui.mine.bean.submit.CreditPersonSub

interface CreditPersonalPresenter {
    fun saveOrUpdate(creditPersonSub: CreditPersonSub)
    fun reqDic(rootView: View)
    fun reqData()
}

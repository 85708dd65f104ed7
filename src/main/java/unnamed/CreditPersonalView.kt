/*
 * Screen contract for the personal-data step. It covers setup, filling from a CreditPersonRec,
 * enabling views, the education, marital and usage-loan show handlers, submitting, and receiving a
 * DicRec.
 */
package unnamed

import android.view.View
import com.valtelio.duwit.ui.mine.bean.recive.CreditPersonRec
import com.valtelio.duwit.ui.mine.bean.recive.DicRec

interface CreditPersonalView {
    fun initWidget()
    fun initTextChangedListener()
    fun initListener()
    fun convert(rec: CreditPersonRec)
    fun setViewEnable(enable: Boolean)
    fun onFailed()
    fun init(view: View)
    fun close()
    fun jump()
    fun educationShow(view: View)
    fun maritalShow(view: View)
    fun usageLoanShow(view: View)
    fun submit(v: View)
    fun setDicRec(mDic: DicRec)
}

/*
 * Declares six callbacks for a view to implement; three take arguments: a DicRec, a View and a
 * CreditPersonRec.
 */
package unnamed

import android.view.View
import com.valtelio.duwit.ui.mine.bean.recive.CreditPersonRec
import com.valtelio.duwit.ui.mine.bean.recive.DicRec

interface CreditWorkView {
    fun jump()
    fun close()
    fun onFailed()
    fun setDicRec(mDic: DicRec)
    fun init(view: View)
    fun convert(rec: CreditPersonRec)
}

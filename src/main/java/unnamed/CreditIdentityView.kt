/*
 * Screen contract for the identity step. CreditIdentityPresenterImpl calls convert with saved
 * data, jump after a save, and either getOrcInfo or getFailure once text recognition ends; the
 * other members are the screen's own steps.
 */
package unnamed

import android.view.View
import android.widget.ImageView
import com.valtelio.duwit.ui.mine.bean.recive.CreditWorkInfoRec
import com.valtelio.duwit.ui.mine.bean.recive.OrcRec
import java.io.File

interface CreditIdentityView {
    fun initWidget()
    fun initListener()
    fun initChangedListener()
    fun setViewEnable(enable: Boolean)
    fun face()
    fun getLiveness()
    fun upLoadBagianDepanPic(view: View)
    fun convert(data: CreditWorkInfoRec)
    fun jump()
    fun loadImg(imageView: ImageView?, path: String?)
    fun check()
    fun submit(view: View)
    fun getFailure()
    fun getOrcInfo(mOrcRec: OrcRec)
    fun getOrcInformation(frontImage: File)
    fun showDlog(ktp: String, nik: String)
}

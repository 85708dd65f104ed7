/*
 * Shows the account screen. onCreateView inflates mine_frag, binds its views and registers click
 * handlers that open pages through Routers.open, or open the login route when SessionCache holds
 * no OauthTokenMo. A MyPresenterImpl does the requests: on resume a logged-in user triggers h5List
 * and serviceNeedInfo, and setRepayUserInfoRec and setCommonRec store the results that the phone
 * label, help and customer-service clicks rely on. Time on screen is uploaded with statInfoList
 * when the fragment stops or is hidden.
 */
package unnamed

import android.os.Bundle
import android.support.v4.app.FragmentActivity
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.erongdu.wireless.tools.utils.AppContext
import com.erongdu.wireless.tools.utils.ToastUtils
import com.github.mzule.activityrouter.router.Routers
import com.valtelio.duwit.R
import com.valtelio.duwit.com.AppUrls
import com.valtelio.duwit.com.WebUrls
import com.valtelio.duwit.com.ui.BaseFragment
import com.valtelio.duwit.ui.mine.bean.recive.CommonRec
import com.valtelio.duwit.ui.repay.bean.rec.RepayUserInfoRec
import com.valtelio.duwit.ui.user.bean.StatBean
import com.valtelio.duwit.ui.user.bean.receive.OauthTokenMo
import com.valtelio.duwit.utils.MaskUtil

class MineFragment : BaseFragment(), View.OnClickListener, MineView {

    companion object {

        fun create(): MineFragment {
            return MineFragment()
        }
    }
    /**
     * Set only by setRepayUserInfoRec; while it is null, customer service shows a timeout toast
     * and requests again instead of opening.
     */
    private var repayUserInfoRec: RepayUserInfoRec? = null
    private var phoneView: TextView? = null
    private var presenter: MyPresenterImpl? = null
    private var recordView: TextView? = null
    private var bankView: TextView? = null
    private var infoView: TextView? = null
    private var helpView: TextView? = null
    private var customerView: TextView? = null
    private var setUpView: TextView? = null
    private var messageIcon: ImageView? = null
    private var messageNewIcon: ImageView? = null
    /**
     * Set only by setCommonRec; its getValue() becomes the help page address, and while it is null
     * the help click does nothing.
     */
    private var commonRec: CommonRec? = null

    /**
     * Wall-clock time of the last onCreateView; onStop and onHiddenChanged dereference it with !!,
     * so they throw if no view was ever created.
     */
    private var startTime: Long? = null

    var statInfoList = ArrayList<StatBean>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        val view = inflater.inflate(R.layout.mine_frag, container, false)
        startTime = System.currentTimeMillis()
        presenter = MyPresenterImpl(this)
        // bindViews must run before initialData, which calls setOnClickListener through !! on the
        // fields bound here.
        bindViews(view)
        initialData()
        return view
    }

    override fun onStop() {
        super.onStop()
        var currentTime = System.currentTimeMillis()
        // Integer division gives whole seconds since view creation, e.g. 65900 ms becomes 65.
        currentTime = (currentTime - startTime!!) / 1000
        presenter!!.uploadStatData(statInfoList, currentTime.toString())
    }

    /**
     * Captured in initialData and used only by openLogin as the context for the login route.
     */
    private var hostActivity: FragmentActivity? = null

    override fun initialData() {
        hostActivity = activity
        // Only these five views get click listeners here; bankView and the two message icons get
        // none.
        infoView!!.setOnClickListener(this)
        recordView!!.setOnClickListener(this)
        helpView!!.setOnClickListener(this)
        customerView!!.setOnClickListener(this)
        setUpView!!.setOnClickListener(this)
    }

    override fun bindViews(inflate: View) {
        this.infoView = inflate.findViewById<View>(R.id.tv_info) as TextView
        this.recordView = inflate.findViewById<View>(R.id.mine_record) as TextView
        this.bankView = inflate.findViewById<View>(R.id.tv_bank) as TextView
        this.helpView = inflate.findViewById<View>(R.id.mine_help) as TextView
        this.customerView = inflate.findViewById<View>(R.id.mine_customer) as TextView
        this.setUpView = inflate.findViewById<View>(R.id.tv_set_up) as TextView
        this.phoneView = inflate.findViewById<View>(R.id.phone_tv) as TextView
        this.messageIcon = inflate.findViewById<View>(R.id.iv_message) as ImageView
        this.messageNewIcon = inflate.findViewById<View>(R.id.iv_message_new) as ImageView
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_info -> openCreditCenter(v)
            R.id.tv_set_up -> openSettings(v)
            R.id.mine_customer -> openCustomerService(v)
            R.id.mine_help -> openHelp(v)
            R.id.mine_record -> openLendRecord(v)
            else -> {
            }
        }
    }

    private fun openMessageList(view: View) {
        if (SessionCache.getInstance().get(OauthTokenMo::class.java) != null) {
            Routers.open(view.context, AppUrls.buildUrl("mine/messagelist"))
        } else {
            openLogin()
        }
    }

    override fun openCreditCenter(v: View) {
        if (SessionCache.getInstance().get(OauthTokenMo::class.java) != null) {
            // Uses the application context rather than v.context and an empty borrow_type, giving
            // "mine/creditCenter?borrow_type=".
            Routers.open(AppContext.getContext(), AppUrls.buildUrl(String.format("mine/creditCenter?borrow_type=%1\$s", "")))
        } else {
            openLogin()
        }
    }

    override fun openLendRecord(v: View) {
        if (SessionCache.getInstance().get(OauthTokenMo::class.java) != null) {
            Routers.open(v.context, AppUrls.buildUrl("mine/lendRecord"))
        } else {
            openLogin()
        }
    }

    override fun openHelp(v: View) {
        Log.i("lf","mCommonRec="+commonRec)
        // Until setCommonRec supplies a value, the click is silently ignored.
        if (commonRec != null) {
            // Opens the shared web view route with the help title, the value of commonRec resolved
            // by WebUrls.buildUrl, and an empty postData.
            Routers.open(v.context, AppUrls.buildUrl(String.format("appCommon/webView?title=%1\$s&url=%2\$s&postData=%3\$s", getString(R.string.mine_item_help), WebUrls.buildUrl(commonRec!!.getValue().toString()), "")))
        }
    }

    override fun openSettings(v: View) {
        if (SessionCache.getInstance().get(OauthTokenMo::class.java) != null) {
            Routers.open(v.context, AppUrls.buildUrl("mine/settings"))
        } else {
            openLogin()
        }
    }

    override fun openCustomerService(v: View) {
        if (SessionCache.getInstance().get(OauthTokenMo::class.java) != null) {
            // Needs both a login token and a cached repayUserInfoRec; a missing record shows the
            // timeout toast and asks the presenter again.
            if (repayUserInfoRec != null) {
                Routers.open(v.context, AppUrls.buildUrl("mine/customerServices"))
            } else {
                ToastUtils.show(v.context.getString(R.string.txt_error_server_timeout))
                requestUserInfo()
            }
        } else {
            openLogin()
        }
    }


    override fun onResume() {
        super.onResume()
        // Logged-out users trigger no requests, so commonRec and repayUserInfoRec keep their
        // earlier values.
        if (SessionCache.getInstance().get(OauthTokenMo::class.java) != null) {
            refreshH5List()
            requestUserInfo()

        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Only hiding uploads; showing the fragment again does not reset startTime, so the next
        // upload still counts from view creation.
        if (hidden) {
            var currentTime = System.currentTimeMillis()
            currentTime = (currentTime - startTime!!) / 1000
            presenter!!.uploadStatData(statInfoList, currentTime.toString())
        }
    }

    fun refreshH5List() {
        presenter!!.h5List()
    }

    private fun requestUserInfo() {
        presenter!!.serviceNeedInfo()
    }

    override fun setRepayUserInfoRec(repayUserInfoRec: RepayUserInfoRec?) {
        this.repayUserInfoRec = repayUserInfoRec
        showMaskedPhone()
    }

    fun showMaskedPhone() {
        // A null record or user info leaves the phone label unchanged, while a null phone clears
        // it through setText(null).
        val userInfo = repayUserInfoRec?.getUserInfo()
        if (userInfo != null) {
            var phone: String? = repayUserInfoRec!!.getUserInfo()!!.phone
            if (phone != null) phone = MaskUtil.maskMiddle(phone)

            phoneView!!.setText(phone)
        }
    }

    private fun openLogin() {
        Routers.open(hostActivity, AppUrls.buildUrl(String.format("userInfoManage/login?type=%1\$s", "6")))
    }

    override fun setCommonRec(commonRec: CommonRec?) {
        this.commonRec = commonRec
    }
}

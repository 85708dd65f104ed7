/*
 * Shows the ways a loan payment can be made and opens the chosen way's payment page. onCreate
 * binds the views, reads the intent extras, asks RepayWayPresenterImpl for the supported ways and
 * wires the list, swipe refresh, placeholder and repay button. When the presenter calls back
 * supportRepayWayInfo, the list is refilled and its first way is preselected. The current choice
 * is held in payAgent, repayClient and displayName, which both the preselection and item taps
 * overwrite. The repay button sends that choice to linkRepay, which fetches a payment url and
 * hands it to toPayVa to open in WebViewAct.
 */
package com.valtelio.duwit.ui.repay.activity

import android.content.Intent
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout
import com.erongdu.wireless.network.entity.HttpResult
import com.erongdu.wireless.tools.utils.AppContext
import com.erongdu.wireless.tools.utils.PrefsUtils
import com.erongdu.wireless.tools.utils.StringUtils
import com.erongdu.wireless.tools.utils.TextFormatUtils
import com.erongdu.wireless.views.NoDoubleClickButton
import com.erongdu.wireless.views.PlaceholderLayout
import com.github.mzule.activityrouter.annotation.Router
import com.valtelio.duwit.R
import com.valtelio.duwit.com.BaseSwipeLoadListener
import com.valtelio.duwit.com.ui.WebViewAct
import com.valtelio.duwit.com.ui.WhiteBaseActivity
import com.valtelio.duwit.network.api.RepayService
import com.valtelio.duwit.ui.repay.bean.PayUrlBean
import com.valtelio.duwit.ui.repay.bean.RepayInfosBean
import com.valtelio.duwit.ui.repay.bean.SupportRepayWayBean
import com.valtelio.duwit.utils.example.Singleton
import java.math.BigDecimal
import java.util.ArrayList
import retrofit2.Call
import retrofit2.Response
import unnamed.ParamChecks
import unnamed.RepayTypeAdapter
import unnamed.RepayWayPresenterImpl
import unnamed.RepayWayView
import unnamed.HttpCallback
import unnamed.RetrofitClient
import unnamed.SwipeLoadHelper

/**
 * The route maps its four string params to the extras id, detailId, type and amount, which
 * initData reads back.
 */
@Router(value = ["repay/type?id=%1\$s&detailId=%2\$s&type=%3\$s&amount=%4\$s"], stringParams = ["id","detailId", "type", "amount"])
class RepayWayActivity : WhiteBaseActivity(), RepayWayView
{
    var mRepayTypeAdapter: RepayTypeAdapter? = null
    var btnRepay: NoDoubleClickButton? = null
    private var plState: PlaceholderLayout? = null
    private var swiLoad: SwipeToLoadLayout? = null
    private var swipeTarget: RecyclerView? = null
    private var repayTypePresenterImpl: RepayWayPresenterImpl? = null
    // Holds only the ways whose support flag is true, in the order received, and is cleared and
    // refilled on every result.
    private val supportRepayBean = ArrayList<SupportRepayWayBean.ListBean>()
    // Chooses the repay button's branch: "Repay" or "Deferral"; with any other value the button
    // sends no request.
    private var mType: String? = null
    // Set together with repayClient and displayName, either by the preselection in
    // supportRepayWayInfo or by a tap on a list item.
    var payAgent: String? = null
    private var tvRepayAmount: TextView? = null
    var repayClient: Int? = null
    private var mRepayTypeAct: RepayWayActivity? = null
    private var mBorrowId:String? = null
    private var mDetailId:String? = null
    var moneyOrBniPayLink:String? = null
    // Starts as "" but is overwritten by the "amount" extra, so it is null when that extra is
    // missing.
    var amount:String? = ""
    var displayName:String? = ""

    override fun repayUrl(url:String) {

    }

    override fun toRepayVaCode() {

    }

    // Both failure paths, and a link without a url, reload the supported ways. A success with a
    // null body or null data does nothing.
    private fun linkRepay(payAgent:String,detailId:String,displayName:String){
        // Asks for a payment link for this borrow id, the given detail id and the chosen pay
        // agent.
        val call = RetrofitClient.getService(RepayService::class.java).moneryPayLink(mBorrowId,detailId,payAgent)

        ParamChecks.check(call)
        call.enqueue(object : HttpCallback<HttpResult<PayUrlBean>>() {

            override fun onError(call: Call<HttpResult<PayUrlBean>>?, response: Response<HttpResult<PayUrlBean>>?) {
                super.onError(call, response)
                supportRepayWay()
            }

            override fun onSuccess(call: Call<HttpResult<PayUrlBean>>, response: Response<HttpResult<PayUrlBean>>) {
                if (response.body() != null) {
                    if (response.body()!!.data != null) {
                        // A null url reaches toPayVa as "", which makes it reload the list instead
                        // of opening a page.
                        moneyOrBniPayLink = response.body()!!.data!!.url
                        toPayVa(displayName, moneyOrBniPayLink ?: "")
                    }
                }
            }

            override fun onFailure(call: Call<HttpResult<PayUrlBean>>?, e1: Throwable?) {
                super.onFailure(call, e1)
                supportRepayWay()
            }
        })
    }

    private fun addData(){
        val bean = RepayInfosBean()
        bean.displayNames = "error"
        bean.payAgents = "money"
        bean.supportPay = true
        Singleton.getInstance().print()
        Singleton.getInstance().print()
    }

    // Clears every bean's flag, so that after a tap exactly one way is marked.
    private fun resetSelectState(){
        for (bean:SupportRepayWayBean.ListBean in supportRepayBean){
            bean.setSelect(false)
        }
    }

    // Every reload goes through here: link failures, an unusable url, refresh, load more and the
    // placeholder's reload.
    private fun supportRepayWay(){
        repayTypePresenterImpl!!.supportPayWay(mBorrowId,mDetailId,amount,swiLoad,plState)
    }

    // A missing extra leaves its field null.
    override fun initData() {
        mBorrowId = intent.getStringExtra("id")
        mDetailId = intent.getStringExtra("detailId")
        amount = intent.getStringExtra("amount")
        mType = intent.getStringExtra("type")
        mRepayTypeAct = this
    }

    // Must run before the rest of onCreate, which dereferences these views with !!.
    override fun initView() {
        tvRepayAmount = findViewById<View>(R.id.tv_repay_amount) as TextView
        plState = findViewById<View>(R.id.pl_state) as PlaceholderLayout
        swiLoad = findViewById<View>(R.id.swi_load) as SwipeToLoadLayout
        swipeTarget = findViewById<View>(R.id.rv_swipe_target) as RecyclerView
        btnRepay = findViewById<View>(R.id.btn_repay) as NoDoubleClickButton
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.repay_way_act)
        // Created before supportRepayWay runs, since that call dereferences the presenter with !!.
        repayTypePresenterImpl = RepayWayPresenterImpl(this@RepayWayActivity)
        initView()
        initData()
        addData()
        supportRepayWay()
        repayTypePresenterImpl!!.appRepay("111")
        // If amount is empty the text view keeps its layout visibility. For example, "1234567.89"
        // becomes "1234000" before formatting.
        if (!TextUtils.isEmpty(amount)) {
            // Also rejects text holding "null", "Null" or "NULL" anywhere, which hides the amount.
            if (amount != null && amount != "" && !amount!!.contains("null") && !amount!!.contains("Null") && !amount!!.contains("NULL")) {
                // rounds down to whole thousands
                val amountNew = BigDecimal(amount).setScale(-3, BigDecimal.ROUND_DOWN).toPlainString()
                tvRepayAmount!!.visibility = View.VISIBLE
                tvRepayAmount!!.text = TextFormatUtils.formatAmount(amountNew)
            } else {
                tvRepayAmount!!.visibility = View.GONE
            }
        }

        val manager = LinearLayoutManager(this)
        swipeTarget!!.layoutManager = manager

        mRepayTypeAdapter = RepayTypeAdapter(this)
        swipeTarget!!.adapter = mRepayTypeAdapter
        // Refresh and load more both refetch the whole list; attachLayout turns load more off.
        SwipeLoadHelper.bind(swiLoad, object : BaseSwipeLoadListener() {
            override fun loadMore() {
                supportRepayWay()
            }

            override fun refresh() {
                supportRepayWay()
            }

            override fun attachLayout(swipeLayout: SwipeToLoadLayout) {
                swiLoad!!.isLoadMoreEnabled = false
            }

        })
        swiLoad!!.isRefreshEnabled = true
        plState!!.setOnReloadListener(object : PlaceholderLayout.OnReloadListener {
            override fun onReload(view: View) {
                supportRepayWay()
            }
        })
        // A tap copies that way's fields into the current choice and redraws the list with only it
        // marked.
        mRepayTypeAdapter!!.setOnItemClickListener { adapter, view, position ->
            val bean = adapter.getItem(position) as SupportRepayWayBean.ListBean?

            if (bean != null) {
                // Throws if the tapped way has a null payAgent.
                payAgent = bean.payAgent!!
                repayClient = bean.repayClient
                displayName = bean.displayName

                // Stores is_repay = true in the "basic_params" prefs; the repay button writes the
                // same flag.
                PrefsUtils.putValue(PrefsUtils.getPrefs(AppContext.getAppContext(), "basic_params"), "is_repay", true)

                resetSelectState()
                bean.isSelect = true
                mRepayTypeAdapter!!.notifyDataSetChanged()
            }

        }
        btnRepay!!.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                // Nothing happens until a way with a non-null repayClient and payAgent has been
                // chosen.
                if (repayClient != null && payAgent != null) {
                    PrefsUtils.putValue(PrefsUtils.getPrefs(AppContext.getAppContext(), "basic_params"), "is_repay", true)
                    if (mType == "Repay") {
                        // mDetailId comes from the "detailId" extra and must be non-null here.
                        linkRepay(payAgent!!,mDetailId!!,displayName!!)
                    } else if (mType == "Deferral") {
                        // A deferral sends "-1" as the detail id instead of mDetailId.
                        linkRepay(payAgent!!,"-1",displayName!!)
                    }
                }
            }
        })
    }
    // Requires a non-null list. It replaces the previous contents rather than appending to them.
    override fun supportRepayWayInfo(list: List<SupportRepayWayBean.ListBean>?) {
        if (supportRepayBean.size > 0) {
            supportRepayBean.clear()

        }
        val support = ArrayList<SupportRepayWayBean.ListBean>()
        // For example, ways flagged true, false, true leave the first and third in support; the
        // first is marked and its fields become the current choice.
        for (bean in list!!) {
            if (bean.support){
                support.add(bean)
            }
        }

        // the first supported way is preselected
        var i = 1
        for (bean in support) {
            if (i == 1) {
                bean.isSelect = true
                payAgent = bean.payAgent!!
                repayClient = bean.repayClient
                displayName = bean.displayName
            } else {
                bean.isSelect = false
            }
            i++
            supportRepayBean.add(bean)
        }
        // The adapter is handed supportRepayBean itself, so later clears and refills act on the
        // list it shows.
        mRepayTypeAdapter!!.replaceData(supportRepayBean)
    }

    private fun toPayVa(title:String,payUrl:String){
        // A url such as "" or one containing "null" or "Null" reloads the supported ways instead
        // of opening a page.
        if (StringUtils.isEmpty(payUrl) || payUrl.contains("null") || payUrl.contains("Null")) {
            supportRepayWay()
            return
        }
        // Opens the page with the chosen way's display name as title and an empty postData.
        var intent = Intent(this , WebViewAct::class.java)
        intent.putExtra("title", title)
        intent.putExtra("url",payUrl)
        intent.putExtra("postData","")
        startActivity(intent)

    }
}

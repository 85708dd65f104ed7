/*
 * Shows one loan's settlement screen: the loan header, an optional early-settlement discount
 * offer, an optional deferral offer, and a list of repayment periods whose checkboxes choose which
 * periods to pay. onCreate binds the views and wires the adapter and listeners. Each onResume
 * clears the selection lists and asks RepayOrderPresenterImpl to load details, which convertData
 * turns into rows plus two parallel lists of the rest amounts and ids of rows whose state is not
 * "10". calculationRemainingUnpaid and combinationDetailId turn such lists into the amount to pay
 * and a comma-joined id string, both after a load and whenever the adapter reports a changed
 * selection. Each of the four click targets in onClick waits for isLoadingCompleted; the repay
 * buttons then open a routed URL built from borrowId, detailId and actualRepayAmount.
 */
package com.valtelio.duwit.ui.repay.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout
import com.erongdu.wireless.network.entity.HttpResult
import com.erongdu.wireless.tools.utils.AppContext
import com.erongdu.wireless.tools.utils.PrefsUtils
import com.erongdu.wireless.tools.utils.TextFormatUtils
import com.erongdu.wireless.tools.utils.ToastUtils
import com.erongdu.wireless.tools.utils.g
import com.erongdu.wireless.views.NoDoubleClickButton
import com.erongdu.wireless.views.PlaceholderLayout
import com.erongdu.wireless.views.appbar.TitleBar
import com.github.mzule.activityrouter.annotation.Router
import com.github.mzule.activityrouter.router.Routers
import com.valtelio.duwit.R
import com.valtelio.duwit.com.AppUrls
import com.valtelio.duwit.com.BaseSwipeLoadListener
import com.valtelio.duwit.com.ui.WebViewAct
import com.valtelio.duwit.com.ui.WhiteBaseActivity
import com.valtelio.duwit.network.api.CommonService
import com.valtelio.duwit.network.api.RepayService
import com.valtelio.duwit.ui.mine.bean.recive.DetailAmountBean
import com.valtelio.duwit.ui.mine.bean.recive.OrderSettlementBean
import com.valtelio.duwit.ui.mine.viewModel.LendRecordItemVM
import com.valtelio.duwit.ui.repay.bean.RepayInfoBean
import com.valtelio.duwit.ui.repay.bean.RepayRecordItemBean
import com.valtelio.duwit.utils.ChannelUtils
import com.valtelio.duwit.utils.DelayScheduler
import com.valtelio.duwit.utils.PlaceholderHelper
import com.valtelio.duwit.utils.StringUtils
import com.valtelio.duwit.utils.example.FormatterHolder
import com.valtelio.duwit.views.CustomDialog
import com.valtelio.duwit.views.DetailDialog
import com.valtelio.duwit.views.ObservableScrollView
import com.valtelio.duwit.views.ToolBar
import retrofit2.Call
import retrofit2.Response
import unnamed.HttpCallback
import unnamed.OrderSettlementAdapter
import unnamed.RetrofitClient
import unnamed.RepayOrderPresenterImpl
import unnamed.RepayOrderView
import unnamed.ParamChecks
import unnamed.SwipeLoadHelper
import unnamed.ValueConsumer
import unnamed.BaseQuickAdapter
import java.math.BigDecimal
import java.text.NumberFormat
import java.util.ArrayList

/**
 * 订单结清
 */
@Router("mine/lendRecord")
class OrderSettlementAct : WhiteBaseActivity(), RepayOrderView, View.OnClickListener {
    /**
     * Set true once convertData has handled a response with borrowInfo; until then onClick answers
     * every target with the repay_tips toast instead of acting.
     */
    private var isLoadingCompleted = false
    /**
     * Copied from discountInfo only when the offer is enabled; while true, unchecking the last
     * period opens a CustomDialog instead of releasing the box at once.
     */
    private var discountEnable = false
    private var orderSettlementAdapter: OrderSettlementAdapter? = null
    /**
     * Starts true and is set false only when the user gives up the discount in the last-period
     * dialog.
     */
    private var isCheckedDiscount = true
    /**
     * Every row of the last response, paid ones included, in server order; it is handed to
     * setNewData, so its indexes match adapter positions.
     */
    private val mLendRecordItemVMList = ArrayList<LendRecordItemVM>()
    /**
     * Rest amounts of rows whose state is not "10", in row order; convertData appends without
     * clearing, so onResume empties it before each load.
     */
    private val remainingUnpaidList = ArrayList<Double>()
    /**
     * Ids of the same rows as remainingUnpaidList, kept in the same order.
     */
    val detailIdList = ArrayList<String>()
    /**
     * Comma-joined ids from combinationDetailId, sent as detailId in the repay URL.
     */
    private var detailId: String? = null
    private var detailIds: String? = null
    /**
     * Plain-string total from calculationRemainingUnpaid, e.g. "270.5", sent as amount in the
     * repay URL.
     */
    private var actualRepayAmount: String? = null
    /**
     * Overwritten by each row in turn, so it ends up holding the last row's borrowId.
     */
    private var borrowId: String? = null
    private var agreementUrl: String? = null
    /**
     * Discount amount from discountInfo; subtracted only when a list covers every unpaid period.
     */
    var discountAmount: Double? = null
    var tvLoanAmount: TextView? = null
    var tvLoanDeadline: TextView? = null
    var tvLoanDate: TextView? = null
    /**
     * Checkbox of the last row, recorded when that row is tapped; onPause checks it again a second
     * later.
     */
    var cbNext: CheckBox? = null
    var tvOrderTotal: TextView? = null
    var tvOrderDiscount: TextView? = null
    var tvLoanAgreement: TextView? = null
    /**
     * Number of unpaid rows in the last load; a list whose size equals it counts as selecting
     * every unpaid period. It stays null until a load contains an unpaid row.
     */
    var remainingUnpaidSize: Int? = null
    var rlLoanSettleEarly: RelativeLayout? = null
    var tv_repay_discount: TextView? = null
    var tv_repay_expected: TextView? = null
    var tv_repay_deadline: TextView? = null
    var tv_repay_periods: TextView? = null
    var btn_repay_immediately: NoDoubleClickButton? = null
    var btn_repay: NoDoubleClickButton? = null
    var rl_loan_deferral: RelativeLayout? = null
    var tv_deferral_discount: TextView? = null
    var tv_deferral_deadline: TextView? = null
    var btn_deferral: NoDoubleClickButton? = null
    var repayOrderPresenterImpl: RepayOrderPresenterImpl? = null
    var toolBar: ToolBar? = null
    private var plState: PlaceholderLayout? = null
    private var tips1: TextView? = null
    private var tips2: TextView? = null
    private var swiLoad: SwipeToLoadLayout? = null
    private var repayRv: RecyclerView? = null
    private var swipeTarget: ObservableScrollView? = null

    //取消选择,如果取消的不是最后一期
    private fun setCancellation(adapter: BaseQuickAdapter<*, *>, position: Int, cb: CheckBox) {
        // Unchecking is allowed only when the next row's box is clear, which keeps the selection a
        // run from the top. If the next box is checked, the caller's re-check stands and a toast
        // explains why.
        val checkBox = adapter.getViewByPosition(repayRv, position + 1, R.id.cb_item_order_agree) as CheckBox
        if (checkBox.isChecked) {
            ToastUtils.show(getString(R.string.repay_select_tips))
        } else {
            cb.isChecked = false
        }
    }

    private fun addData() {
        val loanDet = RepayInfoBean()
        loanDet.capitals = "yt"
        loanDet.orderNos = "124151818151512"
        loanDet.penaltyAmounts = "84811"
        loanDet.needRepayAmounts = "98281"
        val formatter = FormatterHolder("111111111")
        val formatter1 = FormatterHolder("1111")


        val bean = RepayRecordItemBean()
        bean.amount = "222"
        bean.borrowId = "33582"
        bean.applyTimeStr = "2021-2-24"
        bean.capital = "tty"

    }

    private fun initListener() {
        // Colors the toolbar and adds an action labelled repay_order_record whose handler calls
        // toRepayOrder.
        toolBar!!.setColor(0, resources.getColor(R.color.color_34a5e9))
        toolBar!!.addAction(object : TitleBar.d(getString(R.string.repay_order_record)) {
            override fun a(view: View) {
                toRepayOrder()
            }
        })
        // Child clicks keep the checked periods contiguous from the top: a period can be checked
        // only when the one before it is, and cleared only when the one after it is not. For
        // example, with periods 1 to 3 checked, clearing period 2 is refused because period 3 is
        // still checked.
        orderSettlementAdapter!!.setOnItemChildClickListener(object : BaseQuickAdapter.OnItemChildClickListener {
            override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                val lendRecordItemVM = adapter.getItem(position) as LendRecordItemVM
                val checkBox = adapter.getViewByPosition(repayRv, position, R.id.cb_item_order_agree) as CheckBox
                val ivTips = adapter.getViewByPosition(repayRv, position, R.id.iv_item_tips) as ImageView
                if (view.id == R.id.cb_item_order_agree) {
                    //没有选中
                    if (!checkBox.isChecked) {
                        // A CheckBox toggles itself before its click listener runs, so reading
                        // unchecked means this tap cleared it; it is put back first and released
                        // below only if the rules allow.
                        checkBox.isChecked = true
                        //如果是最后一期
                        if (position == mLendRecordItemVMList.size - 1) {
                            //记录最后一条数据
                            cbNext = checkBox
                            // position counts every row, including state "10" rows listed before
                            // the unpaid ones, so the last unpaid period is the list's last row.
                            // For the last row with a discount on offer, the dialog decides:
                            // result 0 releases the box and shows a zero discount, and any other
                            // result keeps it checked. Without a discount the box is released at
                            // once.
                            if (discountEnable && !isFinishing) {
                                // The message carries the formatted discountAmount, and the two
                                // button labels are the give-up and keep texts.
                                val customDialog = CustomDialog()
                                customDialog.show(this@OrderSettlementAct, "", String.format(getString(R.string.repay_dialog_tips), TextFormatUtils.formatAmount(discountAmount)),
                                        getString(R.string.repay_dialog_give_up), getString(R.string.repay_dialog_Not_give_up),
                                        1, true)
                                //监听回调
                                customDialog.setOnSureBtnClickListener(object : CustomDialog.OnSureBtnClickListener {
                                    override fun onSureBtnClick(isCheckedOK: Int) {
                                        if (isCheckedOK == 0) {
                                            //放弃折扣
                                            checkBox.isChecked = false
                                            isCheckedDiscount = false
                                            // Only the label drops to 0 here; discountAmount
                                            // itself keeps its value.
                                            tvOrderDiscount!!.text = String.format(getString(R.string.repay_total_discount), TextFormatUtils.formatAmount("0"))
                                        } else {
                                            //不放弃折扣
                                            checkBox.isChecked = true
                                        }
                                    }
                                })
                            } else {
                                checkBox.isChecked = false
                            }
                        } else {
                            setCancellation(adapter, position, checkBox)
                        }
                    } else {
                        // Reading checked means this tap set the box; setIntertemporalCheck keeps
                        // it only if the previous period is checked.
                        setIntertemporalCheck(position, adapter, checkBox)
                    }
                } else if (view.id == R.id.iv_item_tips) {
                    //点击tips显示详情
                    showTipsDialog(lendRecordItemVM, ivTips)
                }
            }
        })
        // The adapter reports its own selection list; flag is passed on as isChangeText and
        // decides whether the total and discount labels are rewritten.
        orderSettlementAdapter!!.setOnRemainingUnpaidListListener(object : OrderSettlementAdapter.onRemainingUnpaidListener {
            override fun onRemainingUnpaidChanged(list: ArrayList<Double>, flag: Boolean) {
                calculationRemainingUnpaid(list, flag)
            }
        })
        // Each selection change rebuilds detailId from the adapter's id list, so btn_repay sends
        // only the chosen periods.
        orderSettlementAdapter!!.setOnDetailIdChangeListListener(object : OrderSettlementAdapter.onDetailIdChangeListListener {
            override fun onDetailIdChanged(list: ArrayList<String>) {
                combinationDetailId(list)
            }
        })
    }

    private fun req_data() {
        // The presenter is handed the placeholder and swipe layout along with the request.
        repayOrderPresenterImpl!!.loadRepayDetail(plState!!, swiLoad!!)
    }

    /**
     * Fills the screen from one response. With a null borrowInfo, placeholder state 1 is shown and
     * isLoadingCompleted keeps its value. Otherwise the discount and deferral sections are shown
     * or hidden by their enable flags, and a non-empty repayDetailInfo replaces the rows and seeds
     * the totals.
     */
    override fun convertData(data: OrderSettlementBean) {
        if (data.borrowInfo != null) {
            if (data.borrowInfo != null) {
                tvLoanAmount!!.text = TextFormatUtils.formatAmount(data.borrowInfo!!.loanAmount)
                tvLoanDeadline!!.text = data.borrowInfo!!.totalLimit.toString() + getString(R.string.day)
                tvLoanDate!!.text = data.borrowInfo!!.loanDate
                agreementUrl = data.borrowInfo!!.agreementUrl
            }
            if (data.discountInfo != null && data.discountInfo!!.enable) {
                discountEnable = data.discountInfo!!.enable
                rlLoanSettleEarly!!.visibility = View.VISIBLE

                // A percent format multiplies by 100, so a discount of 0.2 prints as 20% in an
                // English locale.
                val discount = NumberFormat.getPercentInstance()
                tv_repay_discount!!.text = String.format(getString(R.string.repay_discount), discount.format(data.discountInfo!!.discount))
                discountAmount = data.discountInfo!!.discountAmount
                tv_repay_expected!!.text = String.format(getString(R.string.repay_expected), TextFormatUtils.formatAmount(discountAmount))
                tvOrderDiscount!!.text = String.format(getString(R.string.repay_total_discount), TextFormatUtils.formatAmount(discountAmount))
                tv_repay_deadline!!.text = String.format(getString(R.string.repay_deadline), data.discountInfo!!.deadline)
                tvOrderDiscount!!.visibility = View.VISIBLE
            } else {
                rlLoanSettleEarly!!.visibility = View.GONE
                tvOrderDiscount!!.visibility = View.GONE
                // With the discount line hidden, the total gets a top padding taken from g.a(this,
                // 10f).
                tvOrderTotal!!.setPadding(0, g.a(this, 10f), 0, 0)
            }
            if (data.extendInfo != null && data.extendInfo!!.enable) {
                rl_loan_deferral!!.visibility = View.VISIBLE
                val discount = NumberFormat.getPercentInstance()
                tv_deferral_discount!!.text = String.format(getString(R.string.repay_postpone_discount), discount.format(data.extendInfo!!.discount))
                tv_deferral_deadline!!.text = String.format(getString(R.string.repay_deadline), data.extendInfo!!.deadline)
            } else {
                rl_loan_deferral!!.visibility = View.GONE
            }
            if (data.repayDetailInfo != null && data.repayDetailInfo!!.size != 0) {
                //清空数据
                mLendRecordItemVMList.clear()
                // Only rows whose state is not "10" enter the payable lists; e.g. states "10" and
                // then two other states with rest amounts 0, 100.5 and 200.25 give
                // remainingUnpaidList [100.5, 200.25] and remainingUnpaidSize 2.
                for (bean in data.repayDetailInfo!!) {
                    val itemVM = LendRecordItemVM()
                    itemVM.restAmount = TextFormatUtils.formatAmount(bean.restAmount)
                    itemVM.amount = bean.restAmount
                    itemVM.realAmount = TextFormatUtils.formatAmount(bean.realAmount)
                    itemVM.realRepayTime = bean.realRepayTime
                    itemVM.time = bean.repayTime
                    itemVM.statuStr = bean.stateStr
                    itemVM.state = bean.state
                    // Appending "" makes the id a string, the same form that detailIdList stores.
                    itemVM.id = bean.id.toString() + ""
                    itemVM.period = String.format(getString(R.string.repay_phase), bean.period)
                    itemVM.borrowId = bean.borrowId
                    borrowId = bean.borrowId.toString() + ""
                    if (itemVM.state != "10") {
                        remainingUnpaidList.add(bean.restAmount)
                        detailIdList.add(bean.id.toString() + "")
                        remainingUnpaidSize = remainingUnpaidList.size
                    }
                    mLendRecordItemVMList.add(itemVM)
                }
                // The list height comes from the row count times 170f passed through g.a, so three
                // rows pass 510f.
                val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, g.a(this, mLendRecordItemVMList.size * 170f))
                repayRv!!.layoutParams = params
                orderSettlementAdapter!!.setNewData(mLendRecordItemVMList)
                // Totals start from all unpaid periods: the full lists give the discounted total
                // and the joined ids before any tap.
                calculationRemainingUnpaid(remainingUnpaidList, true)
                combinationDetailId(detailIdList)
            }
            isLoadingCompleted = true
        } else {
            PlaceholderHelper.getInstance().showPlaceholder(plState, 1)
        }
    }

    override fun initialData() {
        val text = getString(R.string.loan_deals)
        val style = SpannableStringBuilder(text)
        // The loan_deals text must contain 《 followed by 》; the span colors both brackets and the
        // text between them, e.g. "Agree to 《Loan Terms》" colors "《Loan Terms》".
        style.setSpan(
            ForegroundColorSpan(resources.getColor(R.color.color_4087d3)),
            text.indexOf("《"), text.indexOf("》") + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        tvLoanAgreement!!.text = style
        btn_repay_immediately!!.setOnClickListener(this)
        btn_repay!!.setOnClickListener(this)
        tvLoanAgreement!!.setOnClickListener(this)
        btn_deferral!!.setOnClickListener(this)
        swipeTarget!!.smoothScrollTo(0, 0)
        repayRv!!.layoutManager = LinearLayoutManager(this)
        orderSettlementAdapter = OrderSettlementAdapter(this)
        repayRv!!.adapter = orderSettlementAdapter

        // Both swipe callbacks reload, but load-more is switched off on attach and refresh right
        // after binding, so loads come from onResume and the placeholder retry.
        SwipeLoadHelper.bind(swiLoad, object : BaseSwipeLoadListener() {
            public override fun refresh() {
                req_data()
            }

            public override fun loadMore() {
                req_data()
            }

            public override fun attachLayout(swipeLayout: SwipeToLoadLayout) {
                swiLoad!!.setLoadMoreEnabled(false)
            }
        })
        swiLoad!!.setRefreshEnabled(false)
        //点击重试
        plState!!.setOnReloadListener(object : PlaceholderLayout.OnReloadListener {
            public override fun onReload(layout: View) {
                req_data()
            }
        })
    }

    override fun initialView() {
        toolBar = findViewById<View>(R.id.toolBar) as ToolBar
        plState = findViewById<View>(R.id.pl_state) as PlaceholderLayout
        tips1 = findViewById<View>(R.id.tips1) as TextView
        tips2 = findViewById<View>(R.id.tips2) as TextView
        swiLoad = findViewById<View>(R.id.swi_load) as SwipeToLoadLayout
        repayRv = findViewById<View>(R.id.repay_rv) as RecyclerView
        swipeTarget = findViewById<View>(R.id.swipe_target) as ObservableScrollView
        tvLoanDeadline = findViewById<View>(R.id.tv_loan_deadline) as TextView
        tvLoanAmount = findViewById<View>(R.id.tv_loan_amount) as TextView
        tvLoanDate = findViewById<View>(R.id.tv_loan_date) as TextView
        tvOrderTotal = findViewById<View>(R.id.tv_order_total) as TextView
        tvOrderDiscount = findViewById<View>(R.id.tv_order_discount) as TextView
        rlLoanSettleEarly = findViewById<View>(R.id.rl_loan_settle_early) as RelativeLayout
        tv_repay_discount = findViewById<View>(R.id.tv_repay_discount) as TextView
        tv_repay_expected = findViewById<View>(R.id.tv_repay_expected) as TextView
        tv_repay_deadline = findViewById<View>(R.id.tv_repay_deadline) as TextView
        tv_repay_periods = findViewById<View>(R.id.tv_repay_periods) as TextView

        rl_loan_deferral = findViewById<View>(R.id.rl_loan_deferral) as RelativeLayout
        tv_deferral_discount = findViewById<View>(R.id.tv_deferral_discount) as TextView
        tv_deferral_deadline = findViewById<View>(R.id.tv_deferral_deadline) as TextView
        btn_deferral = findViewById<View>(R.id.btn_deferral) as NoDoubleClickButton

        btn_repay_immediately = findViewById<View>(R.id.btn_repay_immediately) as NoDoubleClickButton
        btn_repay = findViewById<View>(R.id.btn_repay) as NoDoubleClickButton
        tvLoanAgreement = findViewById<View>(R.id.tv_loan_agreement) as TextView
    }

    public override fun onClick(view: View?) {
        // btn_repay_immediately recomputes from every unpaid period before routing, while
        // btn_repay sends the detailId and amount last set through the adapter's listeners.
        if (view!!.id == R.id.btn_repay_immediately) {
            if (isLoadingCompleted) {
                //组合可用金额
                combinationDetailId(detailIdList)
                calculationRemainingUnpaid(remainingUnpaidList, false)

                // Records the page type first; the save call is only enqueued and routing does not
                // wait for it.
                save("loan_record_pre_repayment")
                // Positional arguments fill id, detailId, type and amount; e.g. borrowId 33, ids
                // 11 and 12 and total 270.5 give
                // repay/type?id=33&detailId=11,12&type=Repay&amount=270.5.
                val url = String.format("repay/type?id=%1\$s&detailId=%2\$s&type=%3\$s&amount=%4\$s", borrowId, detailId, "Repay",
                    actualRepayAmount)
                Routers.open(this@OrderSettlementAct, AppUrls.buildUrl(url))
            } else {
                ToastUtils.show(getString(R.string.repay_tips))
            }
        } else if (view.id == R.id.btn_repay) {
            if (isLoadingCompleted) {
                save("loan_record_repayment")
                val url = String.format("repay/type?id=%1\$s&detailId=%2\$s&type=%3\$s&amount=%4\$s", borrowId, detailId, "Repay",
                    actualRepayAmount)
                Routers.open(this@OrderSettlementAct, AppUrls.buildUrl(url))
            } else {
                ToastUtils.show(getString(R.string.repay_tips))
            }
        } else if (view.id == R.id.tv_loan_agreement) {//贷款协议
            if (isLoadingCompleted) {
                // Opens agreementUrl from the last borrowInfo with the loan_protocol title and an
                // empty postData.
                val it = Intent(this@OrderSettlementAct, WebViewAct::class.java)
                it.putExtra("title", getString(R.string.loan_protocol))
                it.putExtra("url", agreementUrl)
                it.putExtra("postData", "")
                startActivity(it)
            } else {
                ToastUtils.show(getString(R.string.repay_tips))
            }
        } else if (view.id == R.id.btn_deferral) {
            if (isLoadingCompleted) {
                //跳转延期申请
                val url = String.format("repay/Deferral?borrowId=%1\$s", borrowId)
                Routers.open(this@OrderSettlementAct, AppUrls.buildUrl(url))
            } else {
                ToastUtils.show(getString(R.string.repay_tips))
            }
        }
    }

    /**
     * initialView must run first because initialData and initListener dereference the bound views,
     * and initListener needs the adapter that initialData creates.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.order_settlement_act)
        repayOrderPresenterImpl = RepayOrderPresenterImpl(this)
        initialView()
        initialData()
        initListener()

        addData()
    }

    override fun orderInfo() {

    }

    /**
     * A second after pausing, the recorded last-period box is checked again, so a box released
     * before leaving the page shows as selected on return.
     */
    override fun onPause() {
        super.onPause()
        //页面暂停一秒钟之后再改变状态
        DelayScheduler.scheduleAcceptDelayed(1000L, ValueConsumer {
            if (cbNext != null) {
                cbNext!!.isChecked = true
            }
        })
    }

    override fun onResume() {
        super.onResume()
        //每次进入页面都先清空一次数据
        if (orderSettlementAdapter != null) {
            orderSettlementAdapter!!.remainingUnpaidList.clear()
            orderSettlementAdapter!!.detailIdList.clear()
        }
        remainingUnpaidList.clear()
        detailIdList.clear()
        req_data()
    }

    override fun toExtend() {

    }

    override fun toProtocol() {

    }

    override fun toRepayOrder() {
        // Opens the outstanding-orders route; the toolbar action reaches this method.
        Routers.open(this@OrderSettlementAct, AppUrls.buildUrl("mine/OrderOutstanding"))
    }

    override fun toRepayType() {

    }

    //相邻期数必须要选择中间期数
    private fun setIntertemporalCheck(position: Int, adapter: BaseQuickAdapter<*, *>, cb: CheckBox) {
        // Position 0 has no previous period, so its box stays as the tap set it.
        if (position > 0) {
            val previous = adapter.getViewByPosition(repayRv, position - 1, R.id.cb_item_order_agree) as CheckBox
            //前一期未选中时不能选中当前期
            if (!previous.isChecked) {
                cb.isChecked = false
                ToastUtils.show(getString(R.string.repay_select_tips))
            } else {
                cb.isChecked = true
            }
        }
    }

    //点击tips显示详情
    private fun showTipsDialog(lendRecordItemVM: LendRecordItemVM, ivTips: ImageView) {
        // Fetches the amount breakdown for the row's id; the dialog opens only from the success
        // callback.
        val call = RetrofitClient.getService(RepayService::class.java).info(lendRecordItemVM.id)
        ParamChecks.check(call)
        call.enqueue(object : HttpCallback<HttpResult<DetailAmountBean>>() {
            public override fun onSuccess(
                call: Call<HttpResult<DetailAmountBean>>,
                response: Response<HttpResult<DetailAmountBean>>
            ) {
                convertTipsData(response.body()!!.data, lendRecordItemVM.state!!)
            }
        })
    }

    private fun convertTipsData(detailAmountBean: DetailAmountBean?, state: String) {
        // Nothing is shown while the activity is finishing or when the response carries no data.
        if (!isFinishing) {
            val detailDialogView = DetailDialog()
            if (detailAmountBean != null) {
                detailDialogView.show(this, detailAmountBean, state)
            }
        }
    }

    private fun setInterestText(context: Context, amountInfo: DetailAmountBean.AmountInfo?, textView: TextView) {
        // Capital, interest and penalty are each turned into a string and run through formatAmount
        // before filling the three slots of repay_principal_interest.
        val interestText = String.format(context.resources.getString(R.string.repay_principal_interest),
                TextFormatUtils.formatAmount(amountInfo!!.capital.toString() + ""),
                TextFormatUtils.formatAmount(amountInfo.interest.toString() + ""),
                TextFormatUtils.formatAmount(amountInfo.penaltyAmount.toString() + ""))
        textView.text = interestText
    }

    //清算剩余未还本息
    private fun calculationRemainingUnpaid(list: ArrayList<Double>, isChangeText: Boolean) {
        // BigDecimal.valueOf goes through the double's shortest decimal text, so 100.5 plus 200.25
        // sums to exactly 300.75.
        var total = BigDecimal(0)
        for (remainingUnpaid in list) {
            total = total.add(BigDecimal.valueOf(remainingUnpaid))    //累加之和
        }
        // The discount applies only when the list holds one entry per unpaid period; e.g. [100.5,
        // 200.25] with discount 30 gives 270.75, while [100.5] alone stays 100.5.
        if (list.size == remainingUnpaidSize && discountAmount != null) {
            //减去折扣
            total = total.subtract(BigDecimal.valueOf(discountAmount!!))
            //是否更改折扣布局
            if (isChangeText) {
                tvOrderDiscount!!.text = String.format(getString(R.string.repay_total_discount), TextFormatUtils.formatAmount(discountAmount))
            }
        }
        if (isChangeText) {
            // The label is rewritten only when isChangeText is true, but actualRepayAmount below
            // is updated on every call.
            tvOrderTotal!!.text = String.format(getString(R.string.repay_total), TextFormatUtils.formatAmount(total))
        }
        //设置实际还款金额
        actualRepayAmount = total.stripTrailingZeros().toPlainString()
    }

    //拼接剩余未还期数的id
    private fun combinationDetailId(list: ArrayList<String>) {
        // Puts a comma between ids and none after the last, e.g. ["11", "12", "13"] gives
        // "11,12,13"; an empty list gives an empty string.
        val builder = StringBuilder()
        var i = 0
        for (id in list) {
            if (i == list.size - 1) {
                builder.append(id)
            } else {
                builder.append(id)
                builder.append(",")
            }
            i++
        }
        detailId = builder.toString()
    }

    private fun save(pageType: String) {
        // The advertising id is read from the basic_params preferences and defaults to an empty
        // string when none is stored.
        val prefs = PrefsUtils.getPrefs(AppContext.getContext(), "basic_params")
        val advertisingId: String = PrefsUtils.get(prefs, "Google_Advertising_ID", "") as String
        var channelId = ChannelUtils.getMetaValue(AppContext.getContext(), "UMENG_CHANNEL")
        // A missing or empty channel and the channel "release" are both sent as an empty string.
        if (!StringUtils.isNotEmpty(channelId) || channelId == "release") {
            channelId = ""
        }
        RetrofitClient.getService(CommonService::class.java).save(advertisingId, channelId, pageType).enqueue(SaveCallback())
    }

    private class SaveCallback : HttpCallback<HttpResult<*>>() {
        /**
         * Success needs no handling here, so onSuccess is left empty.
         */
        override fun onSuccess(call: Call<HttpResult<*>>, response: Response<HttpResult<*>>) {}
    }
}

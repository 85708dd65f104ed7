package unnamed

import android.annotation.SuppressLint
import android.content.Intent
import android.content.SharedPreferences
import android.os.Build
import android.os.Bundle
import android.support.annotation.RequiresApi
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.util.DisplayMetrics
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.TextView

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout
import com.bigkoo.pickerview.OptionsPickerView
import com.erongdu.wireless.tools.utils.AppContext
import com.erongdu.wireless.tools.utils.PrefsUtils
import com.erongdu.wireless.tools.utils.TextFormatUtils
import com.erongdu.wireless.views.NoDoubleClickButton
import com.erongdu.wireless.views.PlaceholderLayout
import com.github.mzule.activityrouter.router.Routers
import com.valtelio.duwit.MainAct
import com.valtelio.duwit.MyApplication
import com.valtelio.duwit.R
import com.valtelio.duwit.com.AppConfig
import com.valtelio.duwit.com.AppUrls
import com.valtelio.duwit.com.BaseSwipeLoadListener
import com.valtelio.duwit.com.RequestCodes
import com.valtelio.duwit.com.ui.BaseFragment
import com.valtelio.duwit.ui.home.bean.receive.HomeDataRec
import com.valtelio.duwit.ui.mine.activity.RecommendAct
import com.valtelio.duwit.ui.mine.bean.recive.CreditStatusRec
import com.valtelio.duwit.ui.user.bean.receive.OauthTokenMo
import com.valtelio.duwit.utils.ActivityUtils
import com.valtelio.duwit.views.HomeSeekBar

import java.util.TreeMap

class HomeInfoFragment : BaseFragment(), UserLogic.OnLoginListener, View.OnClickListener, HomeView {
    override fun openInstalments() {
        Log.i("lf", "repayAmount222=" + repayAmount)
        val url = AppUrls.buildUrl(String.format("apply/two/instalments?loanMoney=%1\$s&limitMoney=%2\$s&type=%3\$s", repayAmount.toString(),"1",productType))
        Routers.openForResult(ActivityUtils.getActivity(view), url, RequestCodes.INSTANCE.requestCodeTwentyOne)
    }
    /**
     * 绑定控件并设置点击监听
     */
    override fun bindViews(inflate: View) {
        // Finds every panel view and registers this fragment as their click listener. It must run
        // before any showLoanStatus call, because those methods dereference these fields with !!.
        // The swipe and placeholder layouts are looked up before the presenter is built, since the
        // presenter receives both.
        swipeLayout = inflate.findViewById<View>(R.id.swi_load) as SwipeToLoadLayout
        placeholderLayout = inflate.findViewById<View>(R.id.pl_state) as PlaceholderLayout
        messageIcon = inflate.findViewById<View>(R.id.iv_message) as ImageView
        homePresenter = HomeInfoPresenterImpl(this, placeholderLayout, swipeLayout)
        messageIcon!!.setOnClickListener(this)
        defaultLayout = inflate.findViewById<View>(R.id.default_rlt) as RelativeLayout
        defaultSelectCredit = inflate.findViewById<View>(R.id.default_select_credit_tv) as TextView
        minCredit = inflate.findViewById<View>(R.id.tv_min_credit) as TextView
        maxCredit = inflate.findViewById<View>(R.id.tv_max_credit) as TextView
        defaultTerm = inflate.findViewById<View>(R.id.default_term_tv) as TextView
        defaultSelectedMoney = inflate.findViewById<View>(R.id.default_selected_money) as HomeSeekBar
        submitButton = inflate.findViewById<View>(R.id.btn_submit) as NoDoubleClickButton
        submitButton!!.setOnClickListener(this)
        reborrowLayout = inflate.findViewById<View>(R.id.reborrow_rlt) as RelativeLayout
        reborrowAmount = inflate.findViewById<View>(R.id.reborrow_amount_tv) as TextView
        reborrowTerm = inflate.findViewById<View>(R.id.reborrow_term_tv) as TextView
        reborrowButton = inflate.findViewById<View>(R.id.btn_reborrow_submit) as NoDoubleClickButton
        // The amount text in the reborrow panel is itself clickable and opens the amount picker
        // through onClick.
        reborrowAmount!!.setOnClickListener(this)
        reborrowButton!!.setOnClickListener(this)
        reviewLayout = inflate.findViewById<View>(R.id.review_rlt) as RelativeLayout
        reviewCalculatorIcon = inflate.findViewById<View>(R.id.review_jisuanqi_iv) as ImageView
        reviewAmount = inflate.findViewById<View>(R.id.review_amount_tv) as TextView
        reviewTerm = inflate.findViewById<View>(R.id.review_term_tv) as TextView
        reviewState = inflate.findViewById<View>(R.id.review_state_tv) as TextView
        reviewCalculatorIcon!!.setOnClickListener(this)
        repaymentLayout = inflate.findViewById<View>(R.id.repayment_rlt) as RelativeLayout
        repaymentAmount = inflate.findViewById<View>(R.id.repayment_tv) as TextView
        repaymentTerm = inflate.findViewById<View>(R.id.repayment_term) as TextView
        repaymentButton = inflate.findViewById<View>(R.id.btn_repayment) as NoDoubleClickButton
        repaymentButton!!.setOnClickListener(this)
        overdueLayout = inflate.findViewById<View>(R.id.overdue_rlt) as RelativeLayout
        overdueAmount = inflate.findViewById<View>(R.id.overdue_amount) as TextView
        overdueTv = inflate.findViewById<View>(R.id.overdue_tv) as TextView
        overdueTerm = inflate.findViewById<View>(R.id.overdue_term) as TextView
        overdueTermLabel = inflate.findViewById<View>(R.id.overdue_term_lab) as TextView
        overdueButton = inflate.findViewById<View>(R.id.btn_overdue) as NoDoubleClickButton
        overdueButton!!.setOnClickListener(this)

        // The audit-failed panel's tip label, icon and more button are shown or hidden per
        // response in the state 60 branch of showLoanStatus.
        auditFailedLayout = inflate.findViewById<View>(R.id.audit_failed_rlt) as RelativeLayout
        auditFailedIcon = inflate.findViewById<View>(R.id.audit_failed_iv) as ImageView
        auditFailedTime = inflate.findViewById<View>(R.id.audit_failed_time) as TextView
        auditFailedLabel = inflate.findViewById<View>(R.id.audit_failed_lab) as TextView
        moreButton = inflate.findViewById<View>(R.id.btn_more) as NoDoubleClickButton
        moreButton!!.setOnClickListener(this)
    }

    private var defaultSelectCredit: TextView? = null
    private var defaultSelectedMoney: HomeSeekBar? = null

    /**
     * Launches RecommendAct with the diversions address as its "url" extra. It is reached from the
     * more button and from the clickable span in the audit-failed tip.
     */
    override fun openRecommendPage() {
        val intent=Intent(activity,RecommendAct::class.java)
        intent.putExtra("url",AppConfig.diversionsUrl)
        startActivity(intent)
    }

    @SuppressLint("NewApi")
    override fun onClick(view: View) {
        // The submit and reborrow buttons share onBorrowClick, and the repayment and overdue
        // buttons share onRepayClick, so each pair behaves the same.
        when (view.id) {
            // applyAmount is only assigned in the state 20 and 30 branches of showLoanStatus,
            // which are also the only branches that show the review panel holding this icon.
            R.id.review_jisuanqi_iv -> openRepaymentPlan(applyAmount!!)
            // homeData must already be set through setHomeData, and creditList must be non-null.
            R.id.reborrow_amount_tv -> showAmountPicker(homeData!!.creditList!!)
            R.id.btn_submit -> onBorrowClick(view)
            R.id.btn_reborrow_submit -> onBorrowClick(view)
            R.id.btn_repayment -> onRepayClick(view)
            R.id.btn_overdue -> onRepayClick(view)
            R.id.btn_more -> openRecommendPage()
            R.id.iv_message -> openMessageList(view)
        }
    }

    private var minCredit: TextView? = null
    private var maxCredit: TextView? = null
    private var defaultTerm: TextView? = null
    private var submitButton: NoDoubleClickButton? = null

    private var reviewLayout: RelativeLayout? = null
    private var reviewCalculatorIcon: ImageView? = null
    private var reviewAmount: TextView? = null
    private var reviewTerm: TextView? = null
    private var reviewState: TextView? = null

    private var repaymentLayout: RelativeLayout? = null
    private var repaymentAmount: TextView? = null
    private var repaymentTerm: TextView? = null
    private var repaymentButton: NoDoubleClickButton? = null

    private var overdueLayout: RelativeLayout? = null
    private var overdueAmount: TextView? = null
    private var overdueTv: TextView? = null
    private var overdueTermLabel: TextView? = null
    private var overdueTerm: TextView? = null
    private var overdueButton: NoDoubleClickButton? = null

    private var auditFailedLayout: RelativeLayout? = null
    private var auditFailedIcon: ImageView? = null
    private var auditFailedTime: TextView? = null
    private var auditFailedLabel: TextView? = null
    private var moreButton: NoDoubleClickButton? = null

    private var reborrowLayout: RelativeLayout? = null
    private var reborrowAmount: TextView? = null
    private var reborrowTerm: TextView? = null
    private var reborrowButton: NoDoubleClickButton? = null

    /**
     * Raw applied amount string from the last state 20 or 30 response, passed unformatted to
     * openRepaymentPlan.
     */
    private var applyAmount: String? = null
    /**
     * Set in onCreateView by casting the host activity. The cast throws ClassCastException if the
     * host is not MainAct. showCreditStatus uses it as the routing context.
     */
    var mainAct: MainAct? = null
    /**
     * Refreshed on every showLoanStatus call whatever the state. It is read by openInstalments and
     * openRepaymentPlan.
     */
    private var productType: String? = null
    @SuppressLint("ClickableViewAccessibility")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Order matters here: mainAct and the views are bound before the swipe and reload
        // listeners are attached, because those listeners call loadHomeData, which dereferences
        // homePresenter.
        val rootView = inflater.inflate(R.layout.home_info_frag, container, false)
        sharedPreferences = PrefsUtils.getSharedPreferences(MyApplication.getInstance(), "basic_params")
        mainAct = activity as MainAct
        bindViews(rootView)
        val metric = DisplayMetrics()
        val mWindowManager = this.activity!!.windowManager
        mWindowManager.defaultDisplay.getMetrics(metric)

        // Load more is switched off when the layout attaches, so the empty loadMore never runs.
        // Pull-to-refresh issues the same request as onResume.
        SwipeLoadHelper.bind(swipeLayout, object : BaseSwipeLoadListener() {
            override fun attachLayout(swipeLayout: SwipeToLoadLayout) {
                this@HomeInfoFragment.swipeLayout!!.setLoadMoreEnabled(false)
            }

            override fun refresh() {
                loadHomeData()
            }

            override fun loadMore() {
            }
        })
        // The placeholder's reload action, shown in its error or empty state, repeats the home
        // data request.
        placeholderLayout!!.setOnReloadListener(object : PlaceholderLayout.OnReloadListener {
            override fun onReload(view: View) {
                loadHomeData()
            }
        })
        // Registers this fragment as a login listener, so a later login triggers onLogin and a
        // fresh home data request.
        UserLogic().addLoginListener(this)
        return rootView
    }

    private var hidden:Boolean =false
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Keeps the latest flag passed to onHiddenChanged.
        this.hidden=hidden
    }

    override fun onResume() {
        super.onResume()
        // The home data reloads every time the fragment resumes, for example on returning from the
        // instalment, repayment or login screens, so the visible panel follows the server state.
        loadHomeData()
    }

    override fun setHomeData(data: HomeDataRec) {
        // Only this method stores the response. showLoanStatus and showHomeData do not keep it, so
        // onBorrowClick and the reborrow picker depend on this having been called.
        homeData = data

    }

    override fun showLoanStatus(data: HomeDataRec) {
        // The state code selects one of six panels. Each branch shows exactly one panel and hides
        // the other five. A state outside 10 to 60 leaves all panels as they were.
        productType=data.productType
        if (data.state.equals("10")) {
            // The state 10 branch splits on newUser: new users get the slider panel, returning
            // users get the reborrow panel. A null newUser throws here.
            if (data.newUser!!) {
                defaultLayout!!.visibility = View.VISIBLE
                reviewLayout!!.visibility = View.GONE
                repaymentLayout!!.visibility = View.GONE
                overdueLayout!!.visibility = View.GONE
                auditFailedLayout!!.visibility = View.GONE
                reborrowLayout!!.visibility = View.GONE
                minCredit!!.text = TextFormatUtils.formatAmount(data.loanFloor)
                maxCredit!!.text = TextFormatUtils.formatAmount(data.loanCeiling)
                // The progress is reset before max changes so the slider starts at the floor. If
                // an earlier slider listener fires on this change, its value is overwritten when
                // repayAmount is set to the floor below.
                defaultSelectedMoney!!.progress = 0
                // The slider's steps are counted with integer division. For example, floor 500000,
                // ceiling 2000000 and step 100000 give max 15, and position 15 maps back to
                // 2000000. With floor 500, ceiling 1250 and step 100, max is 7, so the top value
                // is 1200. A step of 0 throws ArithmeticException.
                defaultSelectedMoney!!.max = (data.loanCeiling!! - data.loanFloor!!) / data.loanStep!!
                defaultSelectCredit!!.text = TextFormatUtils.formatAmount(data.loanFloor)
                repayAmount = data.loanFloor
                // The listener is attached after the max is set, using this response's floor and
                // step. Each call replaces the previous listener.
                setAmountSliderListener(data.loanFloor!!,data.loanStep!!)
            } else {
                defaultLayout!!.visibility = View.GONE
                reviewLayout!!.visibility = View.GONE
                repaymentLayout!!.visibility = View.GONE
                overdueLayout!!.visibility = View.GONE
                auditFailedLayout!!.visibility = View.GONE
                reborrowLayout!!.visibility = View.VISIBLE
                // For returning users, the last entry of creditList and of dayList is shown. For
                // example, creditList ["500000","1000000"] shows 1000000 and sets repayAmount to
                // 1000000. An empty list leaves the previous text and amount in place. A
                // non-integer entry makes toInt throw NumberFormatException.
                if (data.creditList!!.isNotEmpty()) {
                    reborrowAmount!!.text = TextFormatUtils.formatAmount(data.creditList!![data.creditList!!.size-1])
                    repayAmount=data.creditList!![data.creditList!!.size-1].toInt()
                }
                if (data.dayList!!.isNotEmpty()) {
                    // The term is the last dayList value followed by the day string resource.
                    reborrowTerm!!.text = "${data.dayList!![data.dayList!!.size-1]}${AppContext.getContext().getString(R.string.day)}"
                }
            }
        } else if (data.state.equals("20")) {
            reviewLayout!!.visibility = View.VISIBLE
            defaultLayout!!.visibility = View.GONE
            repaymentLayout!!.visibility = View.GONE
            overdueLayout!!.visibility = View.GONE
            auditFailedLayout!!.visibility = View.GONE
            reborrowLayout!!.visibility = View.GONE
            applyAmount = data.applyAmount
            reviewAmount!!.text = TextFormatUtils.formatAmount(data.applyAmount)
            // The term and status labels update only while the fragment is added. Otherwise they
            // keep their earlier text, while the amount above still updates.
            if (isAdded){
                reviewTerm!!.text =data.timeLimit +AppContext.getContext().getString(R.string.day)
                reviewState!!.text = AppContext.getContext().getString(R.string.under_review)
            }

        } else if (data.state.equals("30")) {
            reviewLayout!!.visibility = View.VISIBLE
            defaultLayout!!.visibility = View.GONE
            repaymentLayout!!.visibility = View.GONE
            overdueLayout!!.visibility = View.GONE
            auditFailedLayout!!.visibility = View.GONE
            reborrowLayout!!.visibility = View.GONE
            applyAmount = data.applyAmount
            reviewAmount!!.text = TextFormatUtils.formatAmount(data.applyAmount)
            if (isAdded){
                reviewTerm!!.text =data.timeLimit +AppContext.getContext().getString(R.string.day)
                reviewState!!.text = AppContext.getContext().getString(R.string.lending)
            }
        } else if (data.state.equals("40")) {
            // State 40 shows the repayment panel with the amount due and the due date as sent. Its
            // button opens the lend record through onRepayClick.
            repaymentLayout!!.visibility = View.VISIBLE
            defaultLayout!!.visibility = View.GONE
            reviewLayout!!.visibility = View.GONE
            overdueLayout!!.visibility = View.GONE
            auditFailedLayout!!.visibility = View.GONE
            reborrowLayout!!.visibility = View.GONE
            repaymentAmount!!.text = TextFormatUtils.formatAmount(data.repayAmount)
            repaymentTerm!!.text = data.repayDate
        } else if (data.state.equals("50")) {
            overdueLayout!!.visibility = View.VISIBLE
            defaultLayout!!.visibility = View.GONE
            reviewLayout!!.visibility = View.GONE
            repaymentLayout!!.visibility = View.GONE
            auditFailedLayout!!.visibility = View.GONE
            reborrowLayout!!.visibility = View.GONE
            // The overdue day count and penalty amount are inserted into format string resources,
            // and the penalty is formatted first. This happens only while the fragment is added.
            if (isAdded){
                overdueTermLabel!!.text = String.format(AppContext.getContext().getString(R.string.overdue_terms),data.penaltyDay)
                overdueAmount!!.text = String.format(AppContext.getContext().getString(R.string.overdue_amount), TextFormatUtils.formatAmount(data.penaltyAmount))
            }

            overdueTv!!.text = TextFormatUtils.formatAmount(data.repayAmount)
            overdueTerm!!.text = data.repayDate
            // The listener is set again here although bindViews already set it; the same dispatch
            // runs either way.
            overdueButton!!.setOnClickListener(this)
        } else if (data.state.equals("60")) {
            auditFailedLayout!!.visibility = View.VISIBLE
            defaultLayout!!.visibility = View.GONE
            reviewLayout!!.visibility = View.GONE
            repaymentLayout!!.visibility = View.GONE
            overdueLayout!!.visibility = View.GONE
            reborrowLayout!!.visibility = View.GONE
            // When diversion is true, a clickable tip and the more button replace the icon. Both
            // open the same page as openRecommendPage.
            if (data.diversion!!) {
                // In the diversion case, the icon is hidden and the tip plus the more button are
                // shown.
                auditFailedIcon!!.visibility = View.GONE
                auditFailedLabel!!.visibility = View.VISIBLE
                moreButton!!.visibility = View.VISIBLE
                var strTips=AppContext.getContext().getString(R.string.more_tips)
                moreButton!!.setOnClickListener(this)
                val builder = SpannableStringBuilder(strTips)
                //颜色
                val darkYellowSpan = ForegroundColorSpan(resources.getColor(R.color.color_4087d3))
                //点击
                val clickableSpan = object : ClickableSpan() {
                    override fun onClick(view: View) {
                        openRecommendPage()
                    }

                    // super is not called, so the span does not apply its default link color and
                    // underline. The text color therefore comes from the ForegroundColorSpan, and
                    // only the underline setting is changed.
                    override fun updateDrawState(ds: TextPaint) {
                        //去掉下划线
                        ds.isUnderlineText = false
                    }
                }
                //设置textview中的某一段是否可以被点击
                builder.setSpan(clickableSpan,strTips.indexOf("KLIK DI SINI"),strTips.indexOf("untuk"), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                //设置textview中的某一段颜色
                builder.setSpan(darkYellowSpan,strTips.indexOf("KLIK DI SINI"),strTips.indexOf("untuk"),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                auditFailedLabel!!.text = builder
                //设置textview的点击事件生效
                auditFailedLabel!!.movementMethod = LinkMovementMethod.getInstance();
            } else {
                auditFailedLabel!!.visibility = View.GONE
                moreButton!!.visibility = View.GONE
                auditFailedIcon!!.visibility = View.VISIBLE
            }
            // When lockDate is true, the earliest date the user may apply again is shown,
            // formatted into a string resource. When it is false, the time label is hidden. A null
            // lockDate throws.
            if (data.lockDate!!) {
                auditFailedTime!!.visibility = View.VISIBLE
                if (isAdded){
                    auditFailedTime!!.text = String.format(AppContext.getContext().getString(R.string.audit_failed_time), data.canApplyDate)
                }
            } else {
                auditFailedTime!!.visibility = View.GONE
            }
        }

    }



    override fun onRepayClick(view: View) {
        // Both the repayment and overdue buttons land on the lend record route.
        Routers.open(view.context, AppUrls.buildUrl("mine/lendRecord"))
    }

    override fun onBorrowClick(view: View) {
        // The "isLand" session flag, defaulting to false, decides between the borrow flow and the
        // login route.
        var ifLand = SessionCache.getInstance().getValue("isLand", false) as Boolean
        if (ifLand) {
            // If homeData or its auth is still null, the click does nothing. When qualified is
            // "0", the presenter's auth data request runs instead of opening the instalment
            // screen.
            if (homeData != null) {
                if (homeData!!.auth != null) {
                    if ("0" == homeData!!.auth!!.qualified) {
                        homePresenter!!.reqAuthData()
                    } else {
                        openInstalments()
                    }
                }
            }
        } else {
            Routers.open(view.context, AppUrls.buildUrl("userInfoManage/login?type=%1\$s"))
        }
    }

    override fun openMessageList(view: View) {
        // A cached OAuth token is treated as logged in. Without one, the same login route as
        // onBorrowClick opens.
        if (SessionCache.getInstance().get(OauthTokenMo::class.java) != null) {
            Routers.open(view.context, AppUrls.buildUrl("mine/messagelist"))
        } else {
            Routers.open(view.context, AppUrls.buildUrl("userInfoManage/login?type=%1\$s"))
        }
    }

    /**
     * Starts a home data request. It runs from onResume, pull-to-refresh
     * and placeholder reload. The unread count is fetched only while a token is cached.
     */
    override fun loadHomeData() {
        homePresenter!!.reqHomeData()
        if (SessionCache.getInstance().get(OauthTokenMo::class.java) != null) {
            homePresenter!!.requestNewMessage()
        }
    }

    override fun showCreditStatus(data: CreditStatusRec?) {
        if (data != null) {
            // The four states are checked in a fixed order, and only the first one equal to "10"
            // opens its credit page, with type 1. For example, otherInfoState "20" and
            // workInfoState "10" open creditOtherInformation. Null data, or no state equal to
            // "10", opens nothing.
            if (data.otherInfoState == "10") {
                Routers.open(mainAct, AppUrls.buildUrl(String.format("mine/creditPerson?state=%1\$s&type=%2\$s",data.nativeContactsState,"1")))
            } else if (data.workInfoState == "10") {
                Routers.open(mainAct, AppUrls.buildUrl(String.format("mine/creditOtherInformation?state=%1\$s&type=%2\$s",data.nativeContactsState,"1")))
            } else if (data.contactState == "10") {
                // Only this route carries two state parameters: contactState and
                // nativeContactsState.
                Routers.open(mainAct, AppUrls.buildUrl(String.format("mine/creditLinker?state=%1\$s&nativeContactsState=%2\$s&type=%3\$s",data.contactState,data.nativeContactsState,"1")))
            } else if (data.idState == "10") {
                Routers.open(mainAct, AppUrls.buildUrl(String.format("mine/creditWork?state=%1\$s&type=%2\$s",data.idState,"1")))
            }
        }
    }


    override fun showHomeData(data: HomeDataRec) {
        // Delegates straight to showLoanStatus without storing the data.
        showLoanStatus(data)
    }

    /**
     * Amount used for the instalment request. It starts at 0 and is set by the new-user floor, the
     * slider, the last reborrow credit or the picker. Whichever of these ran last wins.
     */
    private var repayAmount: Int? = 0
    override fun onLogin() {
        // Unlike loadHomeData, this requests only the home data and not the unread message check.
        homePresenter!!.reqHomeData()
    }

    private var sharedPreferences: SharedPreferences? = null
    private var placeholderLayout: PlaceholderLayout? = null
    private var swipeLayout: SwipeToLoadLayout? = null
    private var messageIcon: ImageView? = null
    /**
     * Each slider position maps to floor + progress * step. For example, floor 500000, step 100000
     * and progress 3 give 800000, which is stored in repayAmount and shown formatted.
     */
    override fun setAmountSliderListener(floor: Int,step:Int) {
        defaultSelectedMoney!!.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            // This also fires on programmatic progress changes, such as the reset in
            // showLoanStatus.
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                Log.i("lf", "progress11=" + progress)
                repayAmount = floor + progress * step
                defaultSelectCredit!!.text = TextFormatUtils.formatAmount(repayAmount)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {

            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                Log.i("lf", "progress13=" + seekBar.progress)
                // Recomputes from the final thumb position on release, so the stored amount
                // matches where the user let go.
                repayAmount = floor + seekBar.progress * step
                defaultSelectCredit!!.text = TextFormatUtils.formatAmount(repayAmount)
            }

        })

    }

    /**
     * Builds the parameters in TreeMaps so their keys are sorted. The same final map feeds both
     * buildParams and signParams, so signMsg is computed over exactly the parameters sent.
     * productType!! throws if showLoanStatus has not run yet.
     */
    override fun openRepaymentPlan(amount: String) {
        val stringTreeMap: TreeMap<String, String> = TreeMap()
        stringTreeMap["applyAmount"] = amount
        stringTreeMap["productType"] = productType!!
        stringTreeMap["userId"]=UrlUtils.getInstance().getUserId()
        val treeMap = TreeMap(stringTreeMap)
        val map = UrlUtils.getInstance().dynamicParams(treeMap)
        val treeMap1 = TreeMap(map)
        val params = "?" + UrlUtils.getInstance().buildParams(treeMap1) + "&signMsg=" + UrlUtils.getInstance().signParams(treeMap1)
        // The full repayment plan address is kept in the session cache under "url". The webView
        // route below gets an empty url and postData, so the address is passed only through that
        // cache entry.
        SessionCache.getInstance().put("url",AppConfig.repaymentPlanUrl + params)
        Routers.open(MyApplication.getInstance(), String.format(AppUrls.buildUrl("appCommon/webView?title=%1\$s&url=%2\$s&postData=%3\$s"), AppContext.getContext().getString(R.string.rencana),"",""))

    }

    private var defaultLayout: RelativeLayout? = null
    private var homePresenter: HomeInfoPresenterImpl? = null
    @SuppressLint("ResourceAsColor")
    @RequiresApi(Build.VERSION_CODES.O)
    override fun showAmountPicker(datas: List<String>) {
        // nameList holds the formatted amounts in the same order as datas, so the picker's first
        // index selects both the displayed label and the raw value.
        var nameList= mutableListOf<String>()
        for (i in 0 until datas.size){
            nameList.add(TextFormatUtils.formatAmount(datas[i]))
        }
        val pvOptions = OptionsPickerView.Builder(activity, object : OptionsPickerView.OnOptionsSelectListener {
            override fun onOptionsSelect(options1: Int, option2: Int, options3: Int, v: View?) {
                //返回的分别是三个级别的选中位置
                reborrowAmount!!.text=nameList[options1]
                // The raw string becomes the instalment amount. A non-integer value throws
                // NumberFormatException.
                repayAmount=datas[options1].toInt()
            }
        }).b(0xFFECECEC.toInt())
                .e(0xFFC0C0C0.toInt())
                .j(0xFFB3B4B6.toInt())
                .i(0xFF606466.toInt())
                .d(24)
                .build<String>()

        pvOptions.setPicker(nameList)
        // The picker's confirm and cancel buttons are found by id, set to not use all caps, and
        // given fixed texts.
        var btnSubmit = pvOptions.findViewById(R.id.btnSubmit) as Button
        btnSubmit.setAllCaps(false);// 设置文字是否全为大写
        btnSubmit.text= "Konfirmasi"
        var btnCancel = pvOptions.findViewById(R.id.btnCancel) as Button
        btnCancel.setAllCaps(false);
        btnCancel.text= "Batal"
        pvOptions.show()
    }

    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    override fun showNewMessageIcon(hasNewMessage: Boolean) {
        // Switches the message icon between two drawables depending on whether unread messages
        // exist.
        if (hasNewMessage){
            messageIcon!!.setImageDrawable(AppContext.getContext().getDrawable(R.drawable.xinxiaoxi))
        }else{
            messageIcon!!.setImageDrawable(AppContext.getContext().getDrawable(R.drawable.xiaoxi))
        }
    }

    /**
     * Last response stored through setHomeData. It is read by onBorrowClick and by the reborrow
     * amount click.
     */
    private var homeData: HomeDataRec? = null

    companion object {
        /**
         * Creates the fragment with an empty arguments bundle.
         */
        fun newInstance(): HomeInfoFragment {
            val fragment = HomeInfoFragment()
            val bundle = Bundle()
            fragment.arguments = bundle
            return fragment
        }
    }
}

/*
 * Shows the credit verification checklist: item definitions come from the asset file
 * verifyArrayTwo.json, and each item's completion, icon and required flag come from a
 * CreditStatusRec. onCreate wires the views, builds the presenter and renders once with an empty
 * CreditStatusRec, so the list appears before any status arrives. The presenter loads statuses on
 * resume, on pull-to-refresh and on placeholder reload; through the CreditCenterView callbacks,
 * setData keeps the record and init rebuilds the list. Taps pass through click and then jumpUI,
 * which check prerequisite states in turn and either show a dismiss-only dialog or open a route
 * carrying the current states.
 */
package com.valtelio.duwit.ui.mine.activity

import android.content.res.Resources
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout
import com.erongdu.wireless.tools.utils.AppContext
import com.erongdu.wireless.tools.utils.PrefsUtils
import com.erongdu.wireless.views.PlaceholderLayout
import com.github.mzule.activityrouter.annotation.Router
import com.github.mzule.activityrouter.router.Routers
import com.google.gson.Gson
import com.valtelio.duwit.MyApplication
import com.valtelio.duwit.R
import com.valtelio.duwit.com.AlertDialogs
import com.valtelio.duwit.com.AppUrls
import com.valtelio.duwit.com.BaseSwipeLoadListener
import com.valtelio.duwit.com.ui.WhiteBaseActivity
import com.valtelio.duwit.ui.mine.bean.recive.CenterListJson
import com.valtelio.duwit.ui.mine.bean.recive.CreditStatusRec
import com.valtelio.duwit.ui.mine.viewModel.CreditCenterItemVM
import com.valtelio.duwit.utils.ActivityUtils
import com.valtelio.duwit.views.ObservableScrollView
import unnamed.CreditCenterAdapter
import unnamed.CreditCenterPresenter
import unnamed.CreditCenterView
import unnamed.SwipeLoadHelper
import unnamed.BaseQuickAdapter
import unnamed.BaseViewHolder
import java.util.ArrayList

/**
 * Registers the route "mine/creditCenter"; its borrow_type string parameter arrives as the intent
 * extra read in onCreate.
 */
@Router(value = ["mine/creditCenter"], stringParams = ["borrow_type"])
class CreditCenterAct :
    WhiteBaseActivity, Parcelable, CreditCenterView {
    private var jsonObjects: CenterListJson? = null
    private var mResources: Resources? = null
    private var mCreditCenterAdapter: CreditCenterAdapter? = null
    private var creditCenterPresenter: CreditCenterPresenter? = null
    private var swipeTargets: ObservableScrollView? = null
    private var swiLoad: SwipeToLoadLayout? = null
    private var plState: PlaceholderLayout? = null
    private var swipeTarget: RecyclerView? = null
    /**
     * Latest record delivered through setData; stays null until then, and click ignores taps while
     * it is null.
     */
    private var statusRec: CreditStatusRec? = null

    private val mCreditCenterItemVMList = ArrayList<CreditCenterItemVM>()
    private var mBurrowType: String? = null
    private var mCreditCenterAct: CreditCenterAct? = null


    /**
     * No-argument constructor used when the activity is created normally; the Parcel constructor
     * delegates to it.
     */
    constructor() {}

    /**
     * Reads the borrow type and then the nested parcelable, in the same order writeToParcel writes
     * them.
     */
    constructor(parcel: Parcel) : this() {
        mBurrowType = parcel.readString()
        mCreditCenterAct = parcel.readParcelable<CreditCenterAct>(CreditCenterAct::class.java.classLoader)
    }

    override fun bindAdapter() {
        SwipeLoadHelper.bind(swiLoad, object : BaseSwipeLoadListener() {
            override fun attachLayout(swipeLayout: SwipeToLoadLayout) {
                // Only pull-to-refresh is used, so loadMore below has nothing to do.
                swiLoad!!.isLoadMoreEnabled = false
            }

            override fun refresh() {
                creditCenterPresenter!!.loadCreditStatus()
            }

            override fun loadMore() {

            }
        })
    }

    override fun click(vm: CreditCenterItemVM?) {
        if (statusRec == null) return
        val preferences = PrefsUtils.getPreferences(AppContext.getContext(), "basic_params")
        // Runs before any gate, so "hasCredit" is saved even when a dialog is shown instead of
        // navigating; it is true only when idState is "30".
        PrefsUtils.put(preferences, "hasCredit", "30" == statusRec!!.idState)
        // Every item except the identification one (the only item given iconfont_person_msg) is
        // blocked until otherInfoState is "30". For example, tapping contactInfo while
        // otherInfoState is anything else shows the person_first dialog.
        if (vm!!.iconFont != R.string.iconfont_person_msg && "30" != statusRec!!.otherInfoState) {
            AlertDialogs.showConfirmDialog(
                mCreditCenterAct,
                0,
                AppContext.getContext().getString(R.string.person_first),
                PersonalInfoMissingDismiss, false
            )
        } else {
            jumpUI(vm.action)
        }
    }


    /**
     * Rebuilds the whole list from the asset entries on each call, so earlier view models are
     * discarded. It needs jsonObjects and mResources to be set, and throws if the asset list is
     * null.
     */
    override fun init(rec: CreditStatusRec) {
        mCreditCenterItemVMList.clear()
        for (i in 0 until jsonObjects!!.list!!.size) {
            val vm = CreditCenterItemVM()
            vm.title = jsonObjects!!.list!![i].itemName
            vm.tips = jsonObjects!!.list!![i].tip
            // Actions not matched below keep the default completion, icon and iconFont of a new
            // CreditCenterItemVM.
            vm.action = jsonObjects!!.list!![i].action
            // Only the exact string "1" marks an item as required, and a required item stays
            // flagged only while its own state is not "30".
            vm.isMust = "1" == jsonObjects!!.list!![i].isNeed
            if (vm.action != null)
                when (vm.action) {
                    "otherInfo" -> {
                        vm.complete = rec.workInfoState
                        vm.iconFont = R.string.iconfont_more_msg
                        vm.icon = mResources!!.getDrawable(R.drawable.loanrecords)
                        if (vm.isMust)
                            // Example: isNeed "1" with workInfoState "30" leaves isMust false, so
                            // the item is no longer shown as required.
                            vm.isMust = "30" != rec.workInfoState
                    }
                    "contactInfo" -> {
                        vm.complete = rec.contactState
                        vm.iconFont = R.string.iconfont_phone_state
                        vm.icon = mResources!!.getDrawable(R.drawable.phonetongxunlu)
                        if (vm.isMust)
                            vm.isMust = "30" != rec.contactState
                    }
                    "identification" -> {
                        vm.complete = rec.otherInfoState
                        vm.iconFont = R.string.iconfont_person_msg
                        vm.icon = mResources!!.getDrawable(R.drawable.personalinformation)
                        if (vm.isMust)
                            vm.isMust = "30" != rec.otherInfoState
                    }
                    "KYCInfo" -> {
                        vm.complete = rec.idState
                        vm.iconFont = R.string.iconfont_setting
                        vm.icon = mResources!!.getDrawable(R.drawable.kycdocuments)
                        if (vm.isMust)
                            vm.isMust = "30" != rec.idState
                    }
                    "bankInfo" -> {
                        vm.complete = rec.userBankAuthState
                        vm.iconFont = R.string.iconfont_phone_state
                        vm.icon = mResources!!.getDrawable(R.drawable.phonetongxunlu)
                        if (vm.isMust)
                            vm.isMust = "30" != rec.userBankAuthState
                    }
                }
            mCreditCenterItemVMList.add(vm)

        }
        // Replaces the adapter's data with the shared list instance and then forces a redraw.
        mCreditCenterAdapter!!.setNewData(mCreditCenterItemVMList)
        mCreditCenterAdapter!!.notifyDataSetChanged()
    }

    override fun initWidget() {
        // Must run before the presenter and the swipe binding are created, since both use these
        // fields.
        plState = findViewById<View>(R.id.pl_state) as PlaceholderLayout
        swipeTargets = findViewById<View>(R.id.swipe_target) as ObservableScrollView
        swiLoad = findViewById<View>(R.id.swi_load) as SwipeToLoadLayout
        swipeTarget = findViewById<View>(R.id.credit_center_show) as RecyclerView
    }

    /**
     * Null actions and unknown actions do nothing. Each step checks its prerequisites in a fixed
     * order and returns after the first dialog, so only one message shows at a time.
     */
    fun jumpUI(action: String?) {
        if (action == null) return
        when (action) {
            "bankInfo" -> if (statusRec != null) {
                val creditBankInformation = AppUrls.buildUrl(String.format("mine/creditBankInformation"))
                Routers.open(mCreditCenterAct, creditBankInformation)
            }
            "otherInfo" -> {
                // Unlike the other branches, this one has no null check; when reached through
                // click, statusRec has already been checked.
                val creditOtherInformation = AppUrls.buildUrl(String.format("mine/creditOtherInformation?state=%1\$s&type=%2\$s", statusRec!!.workInfoState, "1"))
                Routers.open(mCreditCenterAct, creditOtherInformation)
            }
            "contactInfo" -> {
                if (statusRec != null) {
                    // The contacts step needs workInfoState "30"; click has already required
                    // otherInfoState "30".
                    if ("30" != statusRec!!.workInfoState) {
                        AlertDialogs.showConfirmDialog(
                            mCreditCenterAct,
                            0,
                            AppContext.getContext().getString(R.string.person_second),
                            ContactsWorkInfoMissingDismiss, false
                        )
                        return
                    }
                    // Passes contactState, nativeContactsState and type "1" as query parameters of
                    // the route.
                    val creditLinker = AppUrls.buildUrl(String.format("mine/creditLinker?state=%1\$s&nativeContactsState=%2\$s&type=%3\$s", statusRec!!.contactState, statusRec!!.nativeContactsState, "1"))
                    Routers.open(mCreditCenterAct, creditLinker)

                }
            }
            "identification" -> {
                if (statusRec != null) {
                    val creditPerson = AppUrls.buildUrl(String.format("mine/creditPerson?state=%1\$s&type=%2\$s", statusRec!!.otherInfoState, "1"))
                    Routers.open(mCreditCenterAct, creditPerson)
                }

            }
            "KYCInfo" -> {
                if (statusRec != null) {
                    // KYC checks work info before contacts. With neither at "30", the user sees
                    // person_second first and person_third only after work info reaches "30".
                    if ("30" != statusRec!!.workInfoState) {
                        AlertDialogs.showConfirmDialog(
                            mCreditCenterAct,
                            0,
                            AppContext.getContext().getString(R.string.person_second),
                            KycWorkInfoMissingDismiss, false
                        )
                        return
                    }
                    if ("30" != statusRec!!.contactState) {
                        AlertDialogs.showConfirmDialog(
                            mCreditCenterAct,
                            0,
                            AppContext.getContext().getString(R.string.person_third),
                            KycContactsMissingDismiss, false
                        )
                        return
                    }
                    // Opens mine/creditWork, carrying idState as its state.
                    val creditWork = AppUrls.buildUrl(String.format("mine/creditWork?state=%1\$s&type=%2\$s", statusRec!!.idState, "1"))
                    Routers.open(mCreditCenterAct, creditWork)
                }

            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.credit_center_act)

        // Keeps a self reference that is used as the context for dialogs and routing.
        mCreditCenterAct = this
        initWidget()
        // The presenter is given the placeholder and swipe layouts, which initWidget has just
        // found.
        creditCenterPresenter = CreditCenterPresenter(this, plState, swiLoad)
        val intent = intent
        if (intent != null) {
            mBurrowType = intent.getStringExtra("borrow_type")
        }
        bindAdapter()
        plState!!.setOnReloadListener(object : PlaceholderLayout.OnReloadListener {
            override fun onReload(view: View) {
                creditCenterPresenter!!.loadCreditStatus()
            }
        })
        val json = ActivityUtils.readAssetFile(AppContext.getContext(), "verifyArrayTwo.json")
        // Parsed before the first init call, which indexes into jsonObjects.list.
        jsonObjects = Gson().fromJson(json, CenterListJson::class.java)
        val linearLayoutManager = LinearLayoutManager(this)

        swipeTarget!!.layoutManager = linearLayoutManager
        mCreditCenterAdapter = CreditCenterAdapter(this)
        swipeTarget!!.adapter = mCreditCenterAdapter
        mCreditCenterAdapter!!.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(adapterView: BaseQuickAdapter<Any, BaseViewHolder>, view: View, i: Int) {
                // The item at the clicked position is cast to CreditCenterItemVM; null items are
                // skipped.
                val tag = adapterView.getItem(i) as CreditCenterItemVM?
                if (tag != null) {
                    click(tag)
                }
            }
        })
        // Has to be set before the init call below, because init loads every matched item's
        // drawable through mResources.
        mResources = MyApplication.getInstance().resources
        // An empty record gives the first render; it does not set statusRec, so taps stay ignored
        // until setData runs.
        init(CreditStatusRec())
    }

    override fun onResume() {
        super.onResume()
        // Statuses are fetched again every time the activity returns to the foreground, for
        // example after coming back from a step screen.
        creditCenterPresenter!!.loadCreditStatus()
    }

    /**
     * The write order must match the Parcel constructor: borrow type first, then the self
     * reference.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.mBurrowType)
        dest.writeParcelable(this.mCreditCenterAct, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun setData(mCreditStatusRec: CreditStatusRec) {
        // Only stores the record; the visible list changes only when init is called.
        statusRec = mCreditStatusRec
    }

    /**
     * Parcelable creator; createFromParcel goes through the Parcel constructor.
     */
    companion object CREATOR : Parcelable.Creator<CreditCenterAct> {
        override fun createFromParcel(parcel: Parcel): CreditCenterAct {
            return CreditCenterAct(parcel)
        }

        override fun newArray(size: Int): Array<CreditCenterAct?> {
            return arrayOfNulls(size)
        }
    }
}

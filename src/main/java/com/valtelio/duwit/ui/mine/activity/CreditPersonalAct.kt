/*
 * Shows a credit-flow form for personal details: e-mail, WhatsApp number, two addresses, and three
 * values (education, marital status, loan purpose) that are picked from popup lists. onCreate
 * binds the views, reads "state" and "type" from the intent, asks the presenter for the dictionary
 * and for saved data, then wires the click listeners, text watchers and input-duration tracking.
 * The CreditPersonalView overrides fill the pick lists from the dictionary (setDicRec, then init),
 * show saved values and whether editing is allowed (convert), and open the next page or finish
 * (jump, close). Every edit or pick reruns check, and submit validates the fields again before
 * passing a CreditPersonSub to presenter.saveOrUpdate.
 */
package com.valtelio.duwit.ui.mine.activity

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.erongdu.wireless.tools.utils.ContextHolder
import com.erongdu.wireless.tools.utils.DateUtil
import com.erongdu.wireless.tools.utils.RegexUtil
import com.erongdu.wireless.views.NoDoubleClickButton
import com.erongdu.wireless.views.editText.ClearEditText
import com.github.mzule.activityrouter.annotation.Router
import com.github.mzule.activityrouter.router.Routers
import com.valtelio.duwit.R
import com.valtelio.duwit.com.AlertDialogs
import com.valtelio.duwit.com.AppUrls
import com.valtelio.duwit.com.ui.BaseTranslucentActivity
import com.valtelio.duwit.ui.mine.bean.recive.CreditPersonRec
import com.valtelio.duwit.ui.mine.bean.recive.DicRec
import com.valtelio.duwit.ui.mine.bean.submit.CreditPersonSub
import com.valtelio.duwit.ui.user.bean.StatBean
import com.valtelio.duwit.utils.ActivityUtils
import com.valtelio.duwit.utils.InputStatTracker
import com.valtelio.duwit.utils.StringUtils
import com.valtelio.duwit.views.ShowListPopView

import unnamed.CreditPersonalPresenterPI
import unnamed.CreditPersonalView

/**
 * 信用中心 填写个人信息
 */
@Router(value = ["mine/creditPerson"], stringParams = arrayOf("state", "type"))
class CreditPersonalAct : BaseTranslucentActivity(), View.OnClickListener, CreditPersonalView {
    /**
     * Value of the "state" intent extra. It is never read here except to pass it unchanged into
     * the URL that jump opens.
     */
    private var pageState: String? = null
    /**
     * Set to this in onCreate. close finishes the activity through this field and does nothing
     * while it is null.
     */
    private var mCreditPersonAct: CreditPersonalAct? = null
    private lateinit var presenter: CreditPersonalPresenterPI
    /**
     * Stored by setDicRec and read only by init. If init runs while this is still null, the three
     * pick lists stay empty.
     */
    private var dic: DicRec? = null

    /**
     * The three pick popups are each built on their first opening and then reused, so each keeps
     * the listener and list it was given then.
     */
    var mMaritalPopView: ShowListPopView? = null
    var mEducationPopView: ShowListPopView? = null
    var mBorrowUsePopView: ShowListPopView? = null
    /**
     * Value of the "type" intent extra. Only "1" and "2" make jump open the next page; null and
     * any other value do nothing.
     */
    private var pageType: String? = null
    /**
     * Filled by init with each dictionary entry's value. init appends without clearing, so a
     * second call would add every entry again.
     */
    private val educationList: ArrayList<String> = arrayListOf()
    private val maritalList: ArrayList<String> = arrayListOf()
    private val borrowUseList: ArrayList<String> = arrayListOf()
    private lateinit var leftIv: ImageView
    private lateinit var etEmail: ClearEditText
    private lateinit var btnSubmit: NoDoubleClickButton
    private lateinit var rlEducation: RelativeLayout
    private lateinit var tvEducation: TextView

    private lateinit var rlMaritalShow: RelativeLayout
    private lateinit var tvMarital: TextView

    private lateinit var rlTujuanShow: RelativeLayout
    private lateinit var tvBorrowUse: TextView

    private lateinit var etLiveAddr: ClearEditText

    private lateinit var etFamilyAddr: ClearEditText
    /**
     * Starts true and is replaced by rec.commitFlag in convert. While it is false, check never
     * changes the submit button, so the button keeps the state setViewEnable gave it. It is never
     * set to null here, so the !! in check holds.
     */
    private var mIsClick: Boolean? = true
    private lateinit var etWhatsapp: ClearEditText
    /**
     * The stat of the picker last opened and when it opened. Each opening starts a new one, and
     * the reused popup's listener reads them when a value is picked.
     */
    private var mStatBean = StatBean()
    /**
     * Time in milliseconds when the latest picker opened. All three pickers write it, and all
     * three pick listeners read it.
     */
    private var startTime = 0L

    /**
     * initWidget must run before anything touches the lateinit views. Each trackInputDuration call
     * registers one edit text in statInfoList under the label given.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.credit_personal_act)
        presenter = CreditPersonalPresenterPI(this)
        mCreditPersonAct = this
        initWidget()
        pageState = intent.getStringExtra("state")
        pageType = intent.getStringExtra("type")
        presenter.reqDic(leftIv)
        presenter.reqData()
        initListener()
        initTextChangedListener()
        InputStatTracker.trackInputDuration(statInfoList, etEmail, "E-mail")
        InputStatTracker.trackInputDuration(statInfoList, etLiveAddr, "Alamat Sekarang")
        InputStatTracker.trackInputDuration(statInfoList, etWhatsapp, "Nomor WhatsApp")
        InputStatTracker.trackInputDuration(statInfoList, etFamilyAddr, "Alamat rumah lengkap")
    }

    /**
     * Each cast throws ClassCastException if the layout gives that id a different view type.
     */
    override fun initWidget() {
        this.leftIv = this.findViewById<View>(R.id.left_iv) as ImageView
        this.etEmail = this.findViewById<View>(R.id.tv_email) as ClearEditText
        this.btnSubmit = this.findViewById<View>(R.id.btn_submit) as NoDoubleClickButton
        this.rlEducation = this.findViewById<View>(R.id.rl_education) as RelativeLayout
        this.tvEducation = this.findViewById<View>(R.id.tv_education) as TextView
        this.rlMaritalShow = this.findViewById<View>(R.id.rl_marital_show) as RelativeLayout
        this.tvMarital = this.findViewById<View>(R.id.tv_marital) as TextView
        this.rlTujuanShow = this.findViewById<View>(R.id.rl_tujuan_show) as RelativeLayout
        this.tvBorrowUse = this.findViewById<View>(R.id.tv_tujuan) as TextView
        this.etLiveAddr = this.findViewById<View>(R.id.et_city_detailed) as ClearEditText
        this.etFamilyAddr = this.findViewById<View>(R.id.tv_lengkap) as ClearEditText
        this.etWhatsapp = this.findViewById<View>(R.id.tv_whatsapp) as ClearEditText
    }

    /**
     * Each of the four edit texts reruns check on every change. The three picked labels rerun it
     * from their popup listeners instead, since they have no watcher.
     */
    override fun initTextChangedListener() {
        this.etEmail.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                check()
            }
        })

        this.etLiveAddr.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                check()
            }
        })
        this.etWhatsapp.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                check()
            }
        })
        this.etFamilyAddr.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                check()
            }
        })
    }

    /**
     * The button is enabled only when all seven fields are non-empty. For example, a filled e-mail
     * with an empty WhatsApp field disables it. A field holding only spaces counts as filled here.
     */
    private fun check() {
        if (mIsClick!!) {
            btnSubmit.isEnabled = !TextUtils.isEmpty(etEmail.text.toString())
                    && !TextUtils.isEmpty(tvEducation.text.toString())
                    && !TextUtils.isEmpty(tvMarital.text.toString())
                    && !TextUtils.isEmpty(etLiveAddr.text.toString())
                    && !TextUtils.isEmpty(etWhatsapp.text.toString())
                    && !TextUtils.isEmpty(tvBorrowUse.text.toString())
                    && !TextUtils.isEmpty(etFamilyAddr.text.toString())
        }

    }

    override fun initListener() {
        this.leftIv.setOnClickListener(this)
        btnSubmit.setOnClickListener(this)
        this.rlEducation.setOnClickListener(this)
        this.rlMaritalShow.setOnClickListener(this)
        this.rlTujuanShow.setOnClickListener(this)
    }

    override fun convert(rec: CreditPersonRec) {
        setViewEnable(rec.commitFlag)
        // Set after setViewEnable but before the setText calls, because those calls fire the
        // watchers and run check. With commitFlag false, check then leaves the button disabled.
        // With true, check re-decides from the loaded values, so one empty saved field disables
        // the button again.
        mIsClick = rec.commitFlag
        etEmail.setText(rec.email)
        tvMarital.text = (rec.marital)
        tvEducation.text = (rec.education)
        etLiveAddr.setText(rec.liveDetailAddr)
        etWhatsapp.setText(rec.whatsApp)
        tvBorrowUse.text = (rec.borrowUse)
        etFamilyAddr.setText(rec.familyAddr)

    }

    /**
     * The submit button is included, so passing true enables it whatever the fields hold, until
     * the next check runs.
     */
    override fun setViewEnable(enable: Boolean) {
        etEmail.isEnabled = enable
        rlEducation.isEnabled = enable
        rlMaritalShow.isEnabled = enable
        etLiveAddr.isEnabled = enable
        btnSubmit.isEnabled = enable
        etWhatsapp.isEnabled = enable
        rlTujuanShow.isEnabled = enable
        etFamilyAddr.isEnabled = enable
    }

    /**
     * Undoes the isFocusable = false that submit sets before saving. Each requestFocus takes focus
     * from the one before, so etFamilyAddr, the last one, ends up holding focus.
     */
    override fun onFailed() {
        etEmail.isFocusable = true
        etEmail.isFocusableInTouchMode = true
        etEmail.requestFocus()

        etLiveAddr.isFocusable = true
        etLiveAddr.isFocusableInTouchMode = true
        etLiveAddr.requestFocus()

        etWhatsapp.isFocusable = true
        etWhatsapp.isFocusableInTouchMode = true
        etWhatsapp.requestFocus()

        etFamilyAddr.isFocusable = true
        etFamilyAddr.isFocusableInTouchMode = true
        etFamilyAddr.requestFocus()
    }

    /**
     * Copies the value of each dictionary entry into the matching pick list. The !! throws if an
     * entry's value is null. Run it before the first popup opens, because each popup is built from
     * its list on first use.
     */
    override fun init(view: View) {
        if (dic != null) {
            val eduList = dic!!.educationalStateList
            if (eduList != null) {
                val size = eduList.size
                for (i in 0..size - 1) {
                    educationList.add(eduList[i].value!!)
                }
            }
            val marList = dic!!.maritalList
            if (marList != null) {
                val size = marList.size
                for (i in 0..size - 1) {
                    maritalList.add(marList[i].value!!)
                }
            }
            val borrowUse = dic!!.borrowUseList
            if (borrowUse != null) {
                val size = borrowUse.size
                for (i in 0..size - 1) {
                    borrowUseList.add(borrowUse[i].value!!)
                }
            }

        }
    }

    /**
     * Finishes through mCreditPersonAct, which is set only in onCreate.
     */
    override fun close() {
        if (mCreditPersonAct != null) {
            mCreditPersonAct!!.finish()
        }
    }

    /**
     * Both accepted types open the same route. For example, pageState "A" and pageType "1" give
     * "mine/creditOtherInformation?state=A&type=1", which goes through AppUrls.buildUrl. A null
     * pageState is formatted as the text "null".
     */
    override fun jump() {
        if (StringUtils.isNotEmpty(pageType) && pageType.equals("1")) {
            Routers.open(this@CreditPersonalAct, AppUrls.buildUrl(String.format("mine/creditOtherInformation?state=%1\$s&type=%2\$s", pageState, pageType)))
        } else if (StringUtils.isNotEmpty(pageType) && pageType.equals("2")) {
            Routers.open(this@CreditPersonalAct, AppUrls.buildUrl(String.format("mine/creditOtherInformation?state=%1\$s&type=%2\$s", pageState, pageType)))
        }
    }

    /**
     * Routes each registered view to its action. The back icon just finishes, with no save.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.left_iv //关闭
            -> finish()
            R.id.rl_education -> {
                educationShow(v)
            }
            R.id.rl_marital_show -> {
                maritalShow(v)
            }
            R.id.btn_submit -> {
                submit(v)
            }
            R.id.rl_tujuan_show -> {
                usageLoanShow(v)
            }
        }
    }

    /**
     * Every opening starts a fresh StatBean and start time. The listener, created only once, reads
     * the mStatBean and startTime fields when a value is picked, so a pick is booked against the
     * latest opening. Duration is in whole seconds, rounded down. For example, opening at 10,000
     * ms and picking at 12,900 ms gives 2900 / 1000 = 2, stored as "2".
     */
    override fun educationShow(view: View) {
        mStatBean = StatBean()
        startTime = System.currentTimeMillis()
        mStatBean.type = "select"
        mStatBean.componentName = "Pendidikan"
        if (mEducationPopView == null) {
            mEducationPopView = ShowListPopView(ContextHolder.getContext(), object : ShowListPopView.OnPhoneSelectListener {
                override fun onSelect(str: String) {
                    tvEducation!!.setText(str)
                    val endTime = System.currentTimeMillis()
                    val duration = (endTime - startTime) / 1000
                    mStatBean.duration = "" + duration.toString()
                    mStatBean.finishTime = DateUtil.format(DateUtil.Format.SECOND, System.currentTimeMillis())
                    statInfoList.add(mStatBean)
                    check()
                }
            }, ContextHolder.getContext().resources.getString(R.string.person_other_education),
                    educationList)
        }

        if (!mEducationPopView!!.isShowing()) {
            mEducationPopView!!.showAtLocation(view.rootView, Gravity.CENTER, 0, 0)
        }
    }

    /**
     * Follows the same stat and lazy-popup pattern as educationShow, labelled "Status Pernikahan",
     * and also sets the popup focusable after showing it.
     */
    override fun maritalShow(view: View) {
        mStatBean = StatBean()
        startTime = System.currentTimeMillis()
        mStatBean.type = "select"
        mStatBean.componentName = "Status Pernikahan"
        if (mMaritalPopView == null) {
            mMaritalPopView = ShowListPopView(ContextHolder.getContext(), object : ShowListPopView.OnPhoneSelectListener {
                override fun onSelect(str: String) {
                    tvMarital!!.setText(str)
                    val endTime = System.currentTimeMillis()
                    val duration = (endTime - startTime) / 1000
                    mStatBean.duration = "" + duration.toString()
                    mStatBean.finishTime = DateUtil.format(DateUtil.Format.SECOND, System.currentTimeMillis())
                    statInfoList.add(mStatBean)

                    check()
                }
            }, ContextHolder.getContext().resources.getString(R.string.person_other_marital),
                    maritalList)
        }

        if (!mMaritalPopView!!.isShowing) {
            mMaritalPopView!!.showAtLocation(view.rootView, Gravity.CENTER, 0, 0)
        }
        mMaritalPopView!!.isFocusable = true
    }

    /**
     * Follows the same pattern for the loan-purpose list, labelled "Tujuan Pinjaman", and also
     * sets the popup focusable after showing it.
     */
    override fun usageLoanShow(view: View) {
        mStatBean = StatBean()
        startTime = System.currentTimeMillis()
        mStatBean.type = "select"
        mStatBean.componentName = "Tujuan Pinjaman"
        if (mBorrowUsePopView == null) {
            mBorrowUsePopView = ShowListPopView(ContextHolder.getContext(), object : ShowListPopView.OnPhoneSelectListener {
                override fun onSelect(str: String) {
                    tvBorrowUse!!.setText(str)
                    val endTime = System.currentTimeMillis()
                    val duration = (endTime - startTime) / 1000
                    mStatBean.duration = "" + duration.toString()
                    mStatBean.finishTime = DateUtil.format(DateUtil.Format.SECOND, System.currentTimeMillis())
                    statInfoList.add(mStatBean)
                    check()
                }
            }, ContextHolder.getContext().resources.getString(R.string.person_tujuan),
                    borrowUseList)
        }

        if (!mBorrowUsePopView!!.isShowing) {
            mBorrowUsePopView!!.showAtLocation(view.rootView, Gravity.CENTER, 0, 0)
        }
        mBorrowUsePopView!!.isFocusable = true
    }

    /**
     * Checks the fields in a fixed order: e-mail, WhatsApp, education, marital status, family
     * address, current address, then loan purpose. Only the first failing field gets a message,
     * and the method returns without saving.
     */
    override fun submit(v: View) {
        val hint_input = ContextHolder.getContext().getString(R.string.input)
        val hint_select = ContextHolder.getContext().getString(R.string.select)

        if (TextUtils.isEmpty(etEmail.text.toString())) {
            AlertDialogs.showMessageDismiss(ActivityUtils.getActivity(v), hint_input + ContextHolder.getContext().getString(R.string.person_email_lab))
            return
        } else {

            // The emptiness check above uses the raw text, so "   " passes it. Trimmed to "", it
            // then fails isEmail and shows the format message instead of the missing-field one.
            val email = etEmail.text.toString()
            // The address is checked, and later submitted, without its surrounding spaces.
            if (!RegexUtil.isEmail(email.trim())) {
                AlertDialogs.showMessageDismiss(ActivityUtils.getActivity(v), ContextHolder.getContext().getString(R.string.person_email_hint))
                return
            }
        }
        if (TextUtils.isEmpty(etWhatsapp.text.toString())) {
            AlertDialogs.showMessageDismiss(ActivityUtils.getActivity(v), hint_input + ContextHolder.getContext().getString(R.string.person_whatsapp_lab))
            return
        }
        if (TextUtils.isEmpty(tvEducation.text.toString())) {
            AlertDialogs.showMessageDismiss(ActivityUtils.getActivity(v), hint_select + ContextHolder.getContext().getString(R.string.person_other_education_lab))
            return
        }
        if (TextUtils.isEmpty(tvMarital.text.toString())) {
            AlertDialogs.showMessageDismiss(ActivityUtils.getActivity(v), hint_select + ContextHolder.getContext().getString(R.string.person_other_marital_lab))
            return
        }

        if (TextUtils.isEmpty(etFamilyAddr.text.toString())) {
            AlertDialogs.showMessageDismiss(ActivityUtils.getActivity(v), hint_input + ContextHolder.getContext().getString(R.string.person_lengkap_lab))
            return
        }
        if (TextUtils.isEmpty(etLiveAddr.text.toString())) {
            AlertDialogs.showMessageDismiss(ActivityUtils.getActivity(v), hint_input + ContextHolder.getContext().getString(R.string.person_city_detailed_lab))
            return
        }
        if (TextUtils.isEmpty(tvBorrowUse.text.toString())) {
            AlertDialogs.showMessageDismiss(ActivityUtils.getActivity(v), hint_select + ContextHolder.getContext().getString(R.string.usage_loan))
            return

        }

        // Stops the edit texts from taking focus while the save is pending. onFailed makes them
        // focusable again.
        etEmail.isFocusable = false
        etLiveAddr.isFocusable = false
        etWhatsapp.isFocusable = false
        etFamilyAddr.isFocusable = false

        val creditPendingVo = CreditPersonSub()
        // Only the e-mail is trimmed. Every other field is sent exactly as displayed or typed.
        creditPendingVo.email = etEmail.text.toString().trim()//邮箱
        creditPendingVo.marital = tvMarital.text.toString()//婚姻状况
        creditPendingVo.education = tvEducation.text.toString()//学历
        creditPendingVo.liveDetailAddr = etLiveAddr.text.toString()//现居住详细地址
        creditPendingVo.whatsApp = etWhatsapp.text.toString()//Whatsapp号码
        creditPendingVo.borrowUse = tvBorrowUse.text.toString()//借款用途
        creditPendingVo.familyAddr = etFamilyAddr.text.toString()//家庭住址
        presenter.saveOrUpdate(creditPendingVo)


    }

    /**
     * Only stores the dictionary. The pick lists are filled later, when init runs.
     */
    override fun setDicRec(mDic: DicRec) {
        dic = mDic
    }
}

/*
 * Lets the user fill in and submit the work-information credit form: company name, phone and
 * address as typed text, and occupation, salary and working years picked from dictionary lists.
 * onCreate binds the views and asks the presenter for the dictionary and the saved data.
 * setDicRec, init and convert are the view callbacks that store the dictionary, fill the pick
 * lists and show the saved form; setDicRec has to come before init, or the lists stay empty. Any
 * change to the text re-runs check, and submit signs the six values and posts them as multipart.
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
import com.erongdu.wireless.views.NoDoubleClickButton
import com.erongdu.wireless.views.editText.ClearEditText
import com.github.mzule.activityrouter.annotation.Router
import com.valtelio.duwit.R
import com.valtelio.duwit.com.ui.BaseTranslucentActivity
import com.valtelio.duwit.ui.mine.bean.recive.CreditPersonRec
import com.valtelio.duwit.ui.mine.bean.recive.DicRec
import com.valtelio.duwit.views.ShowListPopView
import unnamed.CreditWorkPresenterPI
import unnamed.CreditWorkView
import unnamed.FileUploadUtil
import unnamed.UrlUtils
import java.io.File
import java.util.TreeMap

/**
 * 信用中心 填写工作信息
 */
@Router(value = ["mine/creditOtherInformation"], stringParams = ["state", "type"])
class CreditWorkAct : BaseTranslucentActivity(), View.OnClickListener, CreditWorkView {
    private lateinit var presenter: CreditWorkPresenterPI
    private var dic: DicRec? = null
    /**
     * Mirrors the last commitFlag passed to convert; while it is false, check leaves the submit
     * button as setViewEnable left it, which is disabled.
     */
    private var mIsClick = true
    /**
     * These lists stay empty until init runs. init appends without clearing them, so a second call
     * lists each choice twice.
     */
    private val occupationList = arrayListOf<String>()
    private val salaryList = arrayListOf<String>()
    private val workYearList = arrayListOf<String>()
    /**
     * Each pop-up is built on the first tap of its row and reused after that, so its title and
     * list are fixed by that first tap.
     */
    var mOccupationPopView: ShowListPopView? = null
    var mSalaryPopView: ShowListPopView? = null
    var mWorkYearPopView: ShowListPopView? = null
    private lateinit var leftIv: ImageView
    private lateinit var etCompanyName: ClearEditText
    private lateinit var etCompanyPhone: ClearEditText
    private lateinit var etCompanyAddr: ClearEditText
    private lateinit var rlOccupation: RelativeLayout
    private lateinit var tvOccupation: TextView
    private lateinit var rlSalary: RelativeLayout
    private lateinit var tvSalary: TextView
    private lateinit var rlWorkingYears: RelativeLayout
    private lateinit var tvWorkingYears: TextView
    private lateinit var btnSubmit: NoDoubleClickButton

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.credit_work_act)
        presenter = CreditWorkPresenterPI(this)
        leftIv = findViewById<ImageView>(R.id.left_iv)!!
        etCompanyName = findViewById<ClearEditText>(R.id.et_company_name)!!
        etCompanyPhone = findViewById<ClearEditText>(R.id.et_company_phone)!!
        etCompanyAddr = findViewById<ClearEditText>(R.id.et_company_addr)!!
        rlOccupation = findViewById<RelativeLayout>(R.id.rl_occupation)!!
        tvOccupation = findViewById<TextView>(R.id.tv_occupation)!!
        rlSalary = findViewById<RelativeLayout>(R.id.rl_salary)!!
        tvSalary = findViewById<TextView>(R.id.tv_salary)!!
        rlWorkingYears = findViewById<RelativeLayout>(R.id.rl_working_years)!!
        tvWorkingYears = findViewById<TextView>(R.id.tv_working_years)!!
        btnSubmit = findViewById<NoDoubleClickButton>(R.id.btn_submit)!!
        for (v in arrayOf(leftIv, rlOccupation, rlSalary, rlWorkingYears, btnSubmit)) {
            v.setOnClickListener(this)
        }
        // One watcher serves all six fields, and only onTextChanged acts; it re-checks the whole
        // form on every change, including the setText calls in convert and the selections written
        // by pick.
        val watcher = object : TextWatcher {
            override fun afterTextChanged(s: Editable) {}
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                check()
            }
        }
        for (v in arrayOf(etCompanyName, etCompanyPhone, etCompanyAddr, tvOccupation, tvSalary, tvWorkingYears)) {
            v.addTextChangedListener(watcher)
        }
        presenter.reqDic(leftIv)
        presenter.reqData()
    }

    private fun values(): List<String> = listOf(etCompanyName, etCompanyPhone, etCompanyAddr, tvOccupation, tvSalary, tvWorkingYears).map { it.text.toString() }

    /**
     * Example: if every field is filled but salary is empty, none() is false and submit is
     * disabled; when mIsClick is false, the button is left untouched.
     */
    private fun check() {
        if (mIsClick) {
            btnSubmit.isEnabled = values().none { TextUtils.isEmpty(it) }
        }
    }

    override fun convert(rec: CreditPersonRec) {
        setViewEnable(rec.commitFlag)
        // This must be set before the setText calls below, because each of them triggers check.
        // Set later, a stale true would let check re-enable submit on a committed form whose six
        // values are all filled.
        mIsClick = rec.commitFlag
        etCompanyName.setText(rec.companyName)
        etCompanyPhone.setText(rec.companyPhone)
        etCompanyAddr.setText(rec.companyDetailAddr)
        tvOccupation.text = rec.occupation
        tvSalary.text = rec.salary
        tvWorkingYears.text = rec.workingYears
    }

    /**
     * The submit button is included, so a committed form can be neither edited nor sent.
     */
    private fun setViewEnable(enable: Boolean) {
        for (v in arrayOf(etCompanyName, etCompanyPhone, etCompanyAddr, rlOccupation, rlSalary, rlWorkingYears, btnSubmit)) {
            v.isEnabled = enable
        }
    }

    override fun setDicRec(mDic: DicRec) {
        dic = mDic
    }

    /**
     * Copies each entry's value into its pick list; a null dic or a null list leaves that list
     * empty.
     */
    override fun init(view: View) {
        dic?.occupationTypeList?.forEach { occupationList.add(it.value) }
        dic?.salaryRangeList?.forEach { salaryList.add(it.value) }
        dic?.workYearList?.forEach { workYearList.add(it.value) }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.left_iv -> finish()
            R.id.rl_occupation -> {
                if (mOccupationPopView == null) {
                    mOccupationPopView = pick(tvOccupation, R.string.credit_occupation, occupationList)
                }
                mOccupationPopView!!.showAtLocation(v.rootView, Gravity.CENTER, 0, 0)
            }
            R.id.rl_salary -> {
                if (mSalaryPopView == null) {
                    mSalaryPopView = pick(tvSalary, R.string.credit_salary, salaryList)
                }
                mSalaryPopView!!.showAtLocation(v.rootView, Gravity.CENTER, 0, 0)
            }
            R.id.rl_working_years -> {
                if (mWorkYearPopView == null) {
                    mWorkYearPopView = pick(tvWorkingYears, R.string.credit_working_years, workYearList)
                }
                mWorkYearPopView!!.showAtLocation(v.rootView, Gravity.CENTER, 0, 0)
            }
            R.id.btn_submit -> submit()
        }
    }

    /**
     * The selection is written straight into target, which fires the watcher and re-runs check.
     */
    private fun pick(target: TextView, title: Int, items: ArrayList<String>): ShowListPopView {
        return ShowListPopView(this, object : ShowListPopView.OnPhoneSelectListener {
            override fun onSelect(str: String) {
                target.text = str
            }
        }, getString(title), items)
    }

    /**
     * Disables submit first so a second tap cannot send twice; the button comes back only through
     * check, for example from onFailed.
     */
    private fun submit() {
        btnSubmit.isEnabled = false
        // TreeMap keeps its keys sorted: companyDetailAddr, companyName, companyPhone, occupation,
        // salary, workingYears. That gives dynamicParams and signParams the same order on every
        // call.
        val params = TreeMap<String, Any>()
        params["companyName"] = etCompanyName.text.toString()
        params["companyPhone"] = etCompanyPhone.text.toString()
        params["companyDetailAddr"] = etCompanyAddr.text.toString()
        params["occupation"] = tvOccupation.text.toString()
        params["salary"] = tvSalary.text.toString()
        params["workingYears"] = tvWorkingYears.text.toString()
        val signed = UrlUtils.getInstance().dynamicParams(params)
        // workInfoSaveOrUpdate takes its headers as a HeaderMap, so the token, the product tag and
        // the signature of the signed parameters are put together here.
        val head = HashMap<String, String>()
        head["token"] = UrlUtils.getInstance().getToken()
        head["Product"] = "DUWIT"
        head["signMsg"] = UrlUtils.getInstance().signParams(signed)
        @Suppress("UNCHECKED_CAST")
        presenter.workInfoSaveOrUpdate(head, FileUploadUtil.getRequestMap(signed as TreeMap<String, File>))
    }

    override fun jump() {
    }

    override fun close() {
        finish()
    }

    /**
     * Re-enables submit only through check, so the button stays off while a field is empty or the
     * form is committed.
     */
    override fun onFailed() {
        check()
    }
}

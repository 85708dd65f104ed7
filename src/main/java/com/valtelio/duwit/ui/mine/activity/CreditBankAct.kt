/*
 * Shows the user's bank name and card number as read-only text. onCreate creates the presenter,
 * binds the two text views and then asks the presenter to load the card. The presenter answers
 * through bankResponse, which fills both views. Because bankResponse dereferences the views with
 * !!, initWidget must run before any response arrives.
 */
package com.valtelio.duwit.ui.mine.activity

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.TextView

import com.github.mzule.activityrouter.annotation.Router
import com.valtelio.duwit.R
import com.valtelio.duwit.com.ui.BaseActivity
import com.valtelio.duwit.ui.mine.bean.recive.BankRec

import unnamed.CreditBankPresenterPI
import unnamed.CreditBankView

@Router("mine/creditBankInformation")
class CreditBankAct : BaseActivity(), CreditBankView {

    private var etBankName : TextView? = null
    private var etCardNo : TextView? = null // 卡号
    private var mPresenter: CreditBankPresenterPI? = null

    override fun bankResponse(bankData: BankRec) {
        etBankName!!.text = (bankData.bank)
        etCardNo!!.text = (bankData.cardNo)
    }

    override fun initWidget(){
        etBankName = findViewById<View>(R.id.et_bank_name) as TextView
        etCardNo = findViewById<View>(R.id.et_card_no) as TextView
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The soft-input mode is set before super.onCreate so it applies from the first layout
        // pass.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.credit_bank_information_act)

        // The presenter must exist before requestData runs, because requestData dereferences it
        // with !!.
        mPresenter = CreditBankPresenterPI(this)
        initWidget()
        requestData()
    }

    override fun requestData() {
        mPresenter!!.loadBankCard()
    }

    override fun initData() {
    }
}

/*
 * Shows customer-service contact details and opens a feedback screen. onCreate binds the views,
 * builds a partly coloured tip text and asks the presenter for the service info. The presenter
 * replies through customerServiceInfos, which fills in the phone and email line. The submit button
 * routes to the feedback page for a result. When that page returns the expected result code, the
 * activity posts an event on the default EventBus and closes.
 */
package com.valtelio.duwit.ui.mine.activity

import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import com.erongdu.wireless.tools.utils.ContextHolder
import com.erongdu.wireless.views.NoDoubleClickTextView
import com.github.mzule.activityrouter.annotation.Router
import com.github.mzule.activityrouter.router.Routers
import com.valtelio.duwit.R
import com.valtelio.duwit.com.AppUrls
import com.valtelio.duwit.com.RequestCodes
import com.valtelio.duwit.com.ui.WhiteBaseActivity
import com.valtelio.duwit.ui.mine.viewModel.CustomerServiceVM
import com.valtelio.duwit.ui.repay.bean.RepayInfoBean
import com.valtelio.duwit.utils.example.FormatterHolder
import com.valtelio.duwit.views.ToolBar
import org.greenrobot.eventbus.EventBus
import unnamed.ContactUsPI
import unnamed.ContactUsView

@Router("mine/customerServices")
class ContactUsAct : WhiteBaseActivity(), ContactUsView {

    private var contactUsPresenter: ContactUsPI? = null
    private var toolBar: ToolBar? = null
    private var btnSubmit: NoDoubleClickTextView? = null
    private var tvFeedBackTip: TextView? = null


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Both the request code used in toFeedBack and this particular result code must match; any
        // other result, including a cancel, leaves the screen open.
        if (requestCode == RequestCodes.requestCodeTwentyOne && resultCode == RequestCodes.requestCodeTwentyTwo) {
            EventBus.getDefault().post("");
            finish()
        }
    }

    private fun showContactInfo(vm: CustomerServiceVM) {
        val simpleForm = ContextHolder.getContext().getString(R.string.customer_contact_number);
        // The resource format string receives phone first and email second, in that order.
        val value: String = String.format(simpleForm, vm.phone, vm.email);
        tvFeedBackTip!!.text = value
    }

    override fun customerServiceInfos(vm: CustomerServiceVM?) {
        // The presenter must pass a non-null vm, because the !! throws on null.
        this.showContactInfo(vm!!)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.customer_services_act)
        contactUsPresenter = ContactUsPI(this)
        this.initView()
        this.initData()
        var rep= RepayInfoBean()
        rep.capitals = "3435"
        rep.orderNos = "rtet"
        rep.penaltyAmounts  = "345214"
        rep.needRepayAmounts  = "twetrwer"
        FormatterHolder("retert")
        FormatterHolder("ertsert")

        btnSubmit!!.setOnClickListener {
            this.toFeedBack()
        }
    }

    override fun initData() {
        val tv = findViewById<TextView>(R.id.tv_customer_tips) as TextView
        val resources  = this.resources
        val strResources =getString(R.string.person_customer_lab)
        val builder = SpannableStringBuilder(getString(R.string.person_customer_lab))
        val colorRed = ForegroundColorSpan(
                resources.getColor(R.color.app_color_principal)
        )
        // The colour runs from fixed character offset 71 up to the first occurrence of ". Kami",
        // so the span relies on the resource text keeping that layout.
        builder.setSpan(colorRed, 71, strResources.indexOf(". Kami"), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        tv.text = builder
        // The request is sent only after initView has bound tvFeedBackTip, because the reply
        // writes into that view.
        this.contactUsPresenter!!.getCustomerService()

    }

    override fun initView() {
        toolBar = findViewById<ToolBar>(R.id.toolBar)
        btnSubmit = findViewById<NoDoubleClickTextView>(R.id.btn_submit)
        tvFeedBackTip = findViewById<TextView>(R.id.feed_back_tip_tv)
    }

    override fun toFeedBack() {
        // The route is passed through AppUrls.buildUrl and opened with requestCodeTwentyOne, the
        // code onActivityResult looks for.
        val url = String.format("mine/settings/idea")
        Routers.openForResult(this, AppUrls.buildUrl(url), RequestCodes.requestCodeTwentyOne)
    }

}

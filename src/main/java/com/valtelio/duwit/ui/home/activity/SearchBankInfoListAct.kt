/*
 * Shows a searchable list of banks and returns the chosen one to the caller as an activity result.
 * onCreate binds the views, asks the presenter for the supported list, then builds the adapter and
 * attaches the text watcher. The presenter answers through initData, which refills the shared
 * bankNameList in place and refreshes the adapter. The adapter's callback supplies the list it is
 * currently showing, and the click handler indexes into that list. A tap puts the bank name, bank
 * code and payAgent into the result intent and finishes the activity.
 */
package com.valtelio.duwit.ui.home.activity

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.AdapterView
import android.widget.EditText
import android.widget.ListView
import com.erongdu.wireless.network.entity.ListData
import com.github.mzule.activityrouter.annotation.Router
import com.valtelio.duwit.R
import com.valtelio.duwit.com.RequestCodes
import com.valtelio.duwit.com.ui.BaseActivity
import com.valtelio.duwit.ui.mine.bean.recive.BankNameRec
import com.valtelio.duwit.views.ShowSearchBankListAdapter
import unnamed.SearchBankInfoPresenterImpl
import unnamed.SearchBankInfoView
import java.util.ArrayList

@Router("home/homeSearchBank")
class SearchBankInfoListAct : BaseActivity(), SearchBankInfoView {

    private var searchBankInfoPresenter: SearchBankInfoPresenterImpl? = null

    var ed_search: EditText? = null
    var list_lv: ListView? = null


    var showSearchBankListAdapter: ShowSearchBankListAdapter? = null
    /**
     * Copied from the last loaded ListData and sent back unchanged with whichever bank is picked;
     * it stays null until initData runs.
     */
    var payAgent: String? = null
    /**
     * The same list object is given to the adapter once; it is only cleared and refilled here,
     * never reassigned.
     */
    private val bankNameList = ArrayList<BankNameRec>()

    override fun editChangedListener() {
        ed_search!!.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Each keystroke re-runs the adapter filter with the whole current text, not just
                // the changed characters.
                showSearchBankListAdapter!!.filter.filter(s)
            }
        })
    }

    override fun initData(data: ListData<BankNameRec>) {
        payAgent = data.payAgent

        bankNameList.clear()
        bankNameList.addAll(data.list)
        // Only the first entry is examined, and an empty list skips the check.
        if (bankNameList.size > 0) {
            // A leading BNI entry is shown with the recommendation prefix
            if (bankNameList[0].bank!!.contains("BNI")) {
                // A new BankNameRec replaces the first entry instead of the old one being edited,
                // and only bankCode and the prefixed name are copied, so any other fields of that
                // entry are dropped; a name "X" becomes the sarankan string followed by "X".
                val bankNameRec = BankNameRec()
                bankNameRec.bankCode = bankNameList[0].bankCode
                bankNameRec.bank = this.getString(R.string.sarankan) + bankNameList[0].bank
                bankNameList[0] = bankNameRec
            }
        }

        showSearchBankListAdapter!!.notifyDataSetChanged()
    }

    override fun initWidget() {
        ed_search = findViewById<EditText>(R.id.ed_search)
        list_lv = findViewById<ListView>(R.id.list_lv)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.search_bank_info_list_act)

        searchBankInfoPresenter = SearchBankInfoPresenterImpl(this)

        initWidget()

        searchBankInfoPresenter!!.supportList()

        showSearchBankInfoList()
        editChangedListener()
    }

    override fun showSearchBankInfoList() {
        // The adapter calls this lambda with the list it is currently showing, and the listener is
        // rebuilt each time, so position indexes that shown list rather than bankNameList.
        showSearchBankListAdapter = ShowSearchBankListAdapter(bankNameList, this) { shownBanks: ArrayList<BankNameRec> ->
            //将选择的银行，进行数据的返回
            run {
                list_lv!!.onItemClickListener = object : AdapterView.OnItemClickListener {
                    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                        val bankNameRec = shownBanks[position]
                        Log.d("xz", "onItemClick() returned:item " + bankNameRec.bank + ",code =" + bankNameRec.bankCode)

                        val intent = Intent()
                        // Undoes the prefix added in initData: when both the checked substring and
                        // the sarankan text are present, the name is split on that text and
                        // element 1, the part after it, is returned, so the caller gets the bare
                        // bank name.
                        if (bankNameRec!!.bank!!.contains("BNI") && bankNameRec!!.bank!!.contains(getString(R.string.sarankan))) {
                            intent.putExtra("bank", bankNameRec!!.bank!!.split(getString(R.string.sarankan))!![1])
                        } else {
                            intent.putExtra("bank", bankNameRec!!.bank)
                        }

                        intent.putExtra("payAgent", payAgent)
                        intent.putExtra("bankCode", bankNameRec!!.bankCode)
                        // Callers have to check for requestCodeThirtyEight as the result code to
                        // read bank, bankCode and payAgent.
                        setResult(RequestCodes.requestCodeThirtyEight, intent)
                        finish()
                    }
                }

            }

        }

        list_lv!!.adapter = showSearchBankListAdapter
        showSearchBankListAdapter!!.notifyDataSetChanged()
        // Runs the filter once with an empty query before anything has been typed.
        showSearchBankListAdapter!!.filter.filter("")
    }

}

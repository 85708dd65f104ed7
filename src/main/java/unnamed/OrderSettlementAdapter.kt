/*
 * Binds loan repayment periods into checkbox rows and keeps two parallel lists,
 * remainingUnpaidList of amounts and detailIdList of ids, for the rows counted as selected.
 * Binding a row that is not settled adds its pair once. Each checkbox toggle adds or removes the
 * row's pair and then hands both lists to the registered listeners. Binding and the toggle
 * handlers share these public lists, so whatever a listener holds keeps changing with later
 * toggles.
 */
package unnamed

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import unnamed.BaseQuickAdapter
import unnamed.BaseViewHolder
import com.valtelio.duwit.R
import com.valtelio.duwit.ui.mine.viewModel.LendRecordItemVM

class OrderSettlementAdapter(context: Context)
    : BaseQuickAdapter<LendRecordItemVM
        , BaseViewHolder
        >(R.layout.item_order_settlement) {

    private var firstMoney: String? = null
    // Starts false and becomes true on the first toggle that changes the lists. Nothing shown sets
    // it back, so every later notification reports true.
    private var isCheckBoxChange: Boolean = false

    var remainingUnpaidSize: Int? = null    //期数


    private var remainingUnpaidListener: onRemainingUnpaidListener? = null
    private var detailIdChangeListListener: onDetailIdChangeListListener? = null


    interface onRemainingUnpaidListener {
        fun onRemainingUnpaidChanged(remainingUnpaidList: ArrayList<Double>, isCheckBoxChange: Boolean)
    }
    interface onDetailIdChangeListListener{
        fun onDetailIdChanged(detailIdList: ArrayList<String>)
    }

    fun setOnRemainingUnpaidListListener(onRemainingUnpaidListener: onRemainingUnpaidListener) {
        this.remainingUnpaidListener = onRemainingUnpaidListener
    }
    fun setOnDetailIdChangeListListener(detailIdListener: onDetailIdChangeListListener) {
        this.detailIdChangeListListener = detailIdListener
    }


    private var choiceNum = -1
    // Starts at 1 and grows by one on every bind of a settled row, so a settled row that is bound
    // again is counted again.
    var titleCount = 1
    var context: Context

    init {
        this.context = context
    }

    val remainingUnpaidList = ArrayList<Double>()
    val detailIdList = ArrayList<String>()

    @SuppressLint("ClickableViewAccessibility")
    override fun convert(helper: BaseViewHolder, item: LendRecordItemVM) {

        //期数
        helper.setText(R.id.repay_phase, item.period)
        //还款日期
        helper.setText(R.id.tv_item_due_date, splitTime(item.time!!))
        //待还金额
        helper.setText(R.id.tv_item_repay_remaining, item.restAmount)


        //标题
        helper.setText(R.id.tv_item_date, context.getString(R.string.repay_due_date)) //实际还款日期    还款日期
        helper.setText(R.id.tv_item_amount, context.getString(R.string.repay_remaining))  //实际还款金额   待还名称

        // State "10" is a settled period. Its labels switch to the cleared date and amount, and
        // the values come from realAmount and realRepayTime, overwriting the due values set above.
        if (item.state == "10") {
            helper.setText(R.id.tv_item_repay_pending, context.getString(R.string.repay_settlement))

            titleCount++
            helper.setText(R.id.tv_item_date, context.getString(R.string.repay_cleared_date)) //实际还款日期    还款日期
            helper.setText(R.id.tv_item_amount, context.getString(R.string.repay_cleared_amount))  //实际还款金额   实际还款金额
            helper.setText(R.id.tv_item_repay_remaining, item.realAmount)//实际还款金额
            helper.setText(R.id.tv_item_due_date, splitTime( item.realRepayTime!!))//实际还款时间


            //checkBox默认不勾选
            helper.setChecked(R.id.cb_item_order_agree, false)
        } else {
            //checkBox默认勾选
            helper.setChecked(R.id.cb_item_order_agree, true)
            // Any state other than "10" or "20", null included, is shown as overdue.
            if (item.state == "20") {
                helper.setText(R.id.tv_item_repay_pending, context.getString(R.string.repay_outstanding))
            } else {
                helper.setText(R.id.tv_item_repay_pending, context.getString(R.string.repay_overdue))
            }
        }

        val checkBox = helper.getView<View>(R.id.cb_item_order_agree) as CheckBox
        val ivTips = helper.getView<View>(R.id.iv_item_tips) as ImageView
        // The position is stored on the checkbox and read straight back, so p is this row's
        // adapter position.
        checkBox.tag = helper.adapterPosition

        val p: Int = checkBox.tag as Int
        // Only row 0 gets a disabled box, and its money is kept in firstMoney. A later bind of row
        // 0 overwrites that value.
        if (p == 0) {
            checkBox.isEnabled = false  //当期置灰不可点击
            firstMoney = item.money
        }
        if(item.state != "10" && !detailIdList.contains(item.id)){
            // A row bound again, or already added by its checked box, is not counted twice.
            remainingUnpaidList.add(item.amount)
            detailIdList.add(item.id!!)
        }


        checkBox.setOnCheckedChangeListener { buttonView, isChecked ->
            Log.e("xz", "11111 add money = ${item.amount},size =${detailIdList.size}")

            // Checking appends the pair at the end of both lists, so the two lists stay aligned by
            // index only as long as removals take out matching entries.
            if (isChecked) {
                remainingUnpaidList.add(item.amount!!)
                detailIdList.add(item.id!!)
                isCheckBoxChange = true
            } else {
                // If this row's id is not in the list, nothing is removed and isCheckBoxChange
                // keeps its old value, but both listeners are still called.
                if (detailIdList.contains(item.id)) {
                    Log.e("xz", "remove money = ${item.amount}")

                    // This removes the first element equal to the amount. An equal amount of
                    // another row is the same number, so the sum stays right.
                    remainingUnpaidList.remove(item.amount)
                    detailIdList.remove(item.id!!)
                    isCheckBoxChange = true
                }
            }
            // Both listeners are called on every toggle, in this order, and receive the adapter's
            // own lists rather than snapshots.
            remainingUnpaidListener?.onRemainingUnpaidChanged(remainingUnpaidList,isCheckBoxChange)
            detailIdChangeListListener?.onDetailIdChanged(detailIdList)

        }



        // These clicks are also reported through the base adapter's child-click callback,
        // separately from the checked-state listener above.
        helper.addOnClickListener(R.id.cb_item_order_agree)
        helper.addOnClickListener(R.id.iv_item_tips)


    }

    // Keeps the text before the first space, so "day time" becomes "day". An empty string, or one
    // with no space, comes back unchanged.
    private fun splitTime(time: String): String{
        if (TextUtils.isEmpty(time) || !time.contains(" ")) {
            return time;
        }
        return time.split(" ")[0];
    }

    // every position gets its own view type
    override fun getItemViewType(position: Int): Int {
        return position
    }

}

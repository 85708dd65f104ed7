/*
 * Contract of the order settlement screen. convertData receives the loaded detail, and the loader
 * never passes null.
 */
package unnamed

import com.valtelio.duwit.ui.mine.bean.recive.OrderSettlementBean

interface RepayOrderView {
    fun initialView()
    fun initialData()
    fun convertData(data: OrderSettlementBean)
    fun orderInfo()
    fun toExtend()
    fun toProtocol()
    fun toRepayOrder()
    fun toRepayType()
}

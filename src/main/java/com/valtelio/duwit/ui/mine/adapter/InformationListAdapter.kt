/*
 * Binds one feedback record per row: its time, its text and whether it is still waiting for a
 * reply.
 */
package com.valtelio.duwit.ui.mine.adapter

import android.content.Context
import com.valtelio.duwit.R
import com.valtelio.duwit.ui.mine.bean.InformationItemBean
import unnamed.BaseQuickAdapter
import unnamed.BaseViewHolder

/**
 * 反馈记录：时间、反馈内容和处理状态（"10" 为待回复）
 */
class InformationListAdapter(private val context: Context) : BaseQuickAdapter<InformationItemBean, BaseViewHolder>(R.layout.item_information) {
    override fun convert(helper: BaseViewHolder, item: InformationItemBean) {
        helper.setText(R.id.tv_information_time, item.createTime)
        helper.setText(R.id.tv_information_opinion, item.opinion)
        // Any state other than "10", null included, shows the replied text.
        helper.setText(R.id.tv_information_state, context.getString(if (item.state == "10") R.string.information_state_waiting else R.string.information_state_replied))
    }
}

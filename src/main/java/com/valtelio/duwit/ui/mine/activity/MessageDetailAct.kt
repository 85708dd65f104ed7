/*
 * Inflates the detail layout, binds it through TimeTitleBodyBinding and fills the time, title and
 * body from the cached message, then sends the read mark for the message's id.
 */
package com.valtelio.duwit.ui.mine.activity

import android.os.Bundle
import com.github.mzule.activityrouter.annotation.Router
import com.valtelio.duwit.R
import com.valtelio.duwit.com.ui.BaseActivity
import com.valtelio.duwit.ui.mine.bean.recive.BorrowMessageRec
import unnamed.MessageDetailPI
import unnamed.MessageDetailView
import unnamed.SessionCache
import unnamed.TimeTitleBodyBinding

/**
 * 消息详情：显示消息中心选中的消息（SessionCache.getBorrowMessage），并标记为已读
 */
@Router("mine/Mine_MessageDetail")
class MessageDetailAct : BaseActivity(), MessageDetailView {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val root = layoutInflater.inflate(R.layout.message_detail_act, null)
        setContentView(root)
        val binding = TimeTitleBodyBinding(null, root)
        binding.toolBar.setTitle(getString(R.string.message_detail))
        // With no cached message, the screen shows only the toolbar title and nothing is marked
        // read.
        val rec = SessionCache.getInstance().borrowMessage as BorrowMessageRec? ?: return
        binding.tvTime.text = rec.createTime
        binding.titleTv.text = rec.title
        binding.bodyTv.text = rec.content
        // When the message has no id, the read call is skipped.
        rec.id?.let { MessageDetailPI(this).getMessageRead(it) }
    }
}

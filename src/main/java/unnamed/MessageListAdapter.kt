/*
 * Fills each row of item_message_list from a BorrowMessageRec, writing its title, creation time
 * and content into the three text views by id.
 */
package unnamed

import android.content.Context
import com.valtelio.duwit.R
import com.valtelio.duwit.ui.mine.bean.recive.BorrowMessageRec

/**
 * 消息列表：标题、时间和内容
 */
class MessageListAdapter(context: Context) : BaseQuickAdapter<BorrowMessageRec, BaseViewHolder>(R.layout.item_message_list) {
    override fun convert(helper: BaseViewHolder, item: BorrowMessageRec) {
        helper.setText(R.id.tv_message_title, item.title)
        helper.setText(R.id.tv_message_time, item.createTime)
        helper.setText(R.id.tv_message_content, item.content)
    }
}

/*
 * Adapts a list of question types, one row each. A row shows typeName, and when check is true the
 * row is also marked selected and gets the checked background.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import com.valtelio.duwit.R
import com.valtelio.duwit.ui.mine.bean.recive.QuestionTypeRec

/**
 * 意见反馈的问题类型，选中的一项高亮
 */
class QuestionTypeInfoListAdapter(private val context: Context, private val list: ArrayList<QuestionTypeRec>) : BaseAdapter() {

    override fun getCount(): Int = list.size

    override fun getItem(position: Int): Any = list[position]

    /**
     * The position doubles as the id, so ids shift if the list is reordered.
     */
    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        // Reuses convertView when one is given; otherwise it inflates without attaching, since the
        // parent adds the returned view itself.
        val view = convertView ?: LayoutInflater.from(context).inflate(R.layout.item_question_type, parent, false)
        // The !! throws if the row layout has no tv_question_type.
        val tvType = view.findViewById<TextView>(R.id.tv_question_type)!!
        val rec = list[position]
        tvType.text = rec.typeName
        // A null check counts as unchecked. Selection and background are both reset on every call,
        // so a reused view loses the previous item's look.
        tvType.isSelected = rec.check == true
        tvType.setBackgroundResource(if (rec.check == true) R.drawable.bg_question_type_checked else R.drawable.bg_question_type)
        return view
    }
}

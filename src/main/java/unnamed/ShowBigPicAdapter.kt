/*
 * List adapter that shows each picture of a feedback detail in its own row, loading it with Glide
 * from the picture's real file path.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.valtelio.duwit.R
import com.valtelio.duwit.ui.mine.bean.recive.PicRec

/**
 * 反馈详情里的图片
 */
class ShowBigPicAdapter(private val context: Context, private val list: ArrayList<PicRec>) : BaseAdapter() {

    override fun getCount(): Int = list.size

    override fun getItem(position: Int): Any = list[position]

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        // Reuses the recycled row when one is given. Otherwise it inflates item_big_pic without
        // attaching it, since the list adds the row itself.
        val view = convertView ?: LayoutInflater.from(context).inflate(R.layout.item_big_pic, parent, false)
        val ivPic = view.findViewById<ImageView>(R.id.iv_pic)!!
        // Shows the default picture until the image has loaded.
        Glide.with(context).load(list[position].realFilePath).placeholder(R.drawable.default_picture).into(ivPic)
        return view
    }
}

/*
 * Shows the image at url full screen, loaded by Glide with default_picture as a placeholder.
 * Tapping the image dismisses the popup.
 */
package com.valtelio.duwit.views

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow
import com.bumptech.glide.Glide
import com.valtelio.duwit.R

/**
 * 查看大图，点击图片关闭
 */
class ShowPicPopView(context: Context, url: String, private val listener: OnCloseListener?) : PopupWindow(context) {

    interface OnCloseListener {
        fun onClose()
    }

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.pop_show_pic, null)
        contentView = view
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.MATCH_PARENT
        val image = view.findViewById<ImageView>(R.id.iv_big_pic)!!
        Glide.with(context).load(url).placeholder(R.drawable.default_picture).into(image)
        image.setOnClickListener { dismiss() }
        // onClose runs on every dismissal, not only the image tap, so the listener also hears when
        // other code dismisses the popup.
        setOnDismissListener { listener?.onClose() }
    }
}

/*
 * Fills the whole screen with pop_attention_two. Tapping its confirm text dismisses the popup
 * first and then calls the listener, if one was given.
 */
package com.valtelio.duwit.views

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import com.valtelio.duwit.R

/**
 * 意见反馈提交成功的提示框，点击确认回调 onConfirm
 */
class ShowAttentionTwoPopView(context: Context, private val listener: OnConfirmListener?) : PopupWindow(context) {

    interface OnConfirmListener {
        fun onConfirm()
    }

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.pop_attention_two, null)
        contentView = view
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.MATCH_PARENT
        // The !! makes construction throw at once if the layout has no tv_attention_confirm.
        view.findViewById<TextView>(R.id.tv_attention_confirm)!!.setOnClickListener {
            dismiss()
            listener?.onConfirm()
        }
    }
}

/*
 * Measures the grid tall enough for all its rows, so an enclosing scroll view does the scrolling
 * instead of the grid.
 */
package com.valtelio.duwit.views

import android.content.Context
import android.util.AttributeSet
import android.widget.GridView

/**
 * 不滚动的GridView：按全部内容的高度测量，放在可滚动的页面里使用
 */
class NoScrollGridView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : GridView(context, attrs) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The largest size that fits the 30 size bits of a MeasureSpec, paired with AT_MOST.
        val expandSpec = MeasureSpec.makeMeasureSpec(Int.MAX_VALUE shr 2, MeasureSpec.AT_MOST)
        super.onMeasure(widthMeasureSpec, expandSpec)
    }
}

/*
 * Draws a green square around the point passed to startFocus and focuses the camera there.
 * startFocus builds the square, maps it into the camera's focus-area coordinates, sets auto focus
 * mode, starts autofocus and redraws. onDraw strokes the square until resetFocus clears it.
 */
package com.valtelio.duwit.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.hardware.Camera
import android.util.AttributeSet
import android.view.View

/**
 * 相机预览上的对焦框：点击处开始对焦并画出对焦框
 */
class OverCameraView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    private var isFoucuing = false
    private var touchFocusRect: Rect? = null
    private val touchFocusPaint = Paint().apply {
        color = Color.GREEN
        style = Paint.Style.STROKE
        strokeWidth = 3f
    }

    fun setFoucuing(foucuing: Boolean) {
        isFoucuing = foucuing
    }

    /** 对焦到点击的位置 */
    fun startFocus(camera: Camera, autoFocusCallback: Camera.AutoFocusCallback, x: Float, y: Float) {
        // The square reaches 100 px on each side of the point, 200 px wide in all, and can extend
        // past the view's edges.
        val half = 100
        touchFocusRect = Rect((x - half).toInt(), (y - half).toInt(), (x + half).toInt(), (y + half).toInt())
        // The camera takes focus areas in -1000..1000 over the whole preview.
        val w = if (width > 0) width else 1
        val h = if (height > 0) height else 1
        // Each edge is scaled to 0..2000 and shifted by -1000. On a 1000 px wide view a left edge
        // of 400 gives 400*2000/1000-1000 = -200, and an edge at -50 gives -1100, which clamp
        // raises to -1000.
        val area = Rect(
                clamp(touchFocusRect!!.left * 2000 / w - 1000),
                clamp(touchFocusRect!!.top * 2000 / h - 1000),
                clamp(touchFocusRect!!.right * 2000 / w - 1000),
                clamp(touchFocusRect!!.bottom * 2000 / h - 1000))
        // A failure here is only printed, and the square is still drawn because invalidate runs
        // after the catch.
        try {
            val parameters = camera.parameters
            if (parameters.maxNumFocusAreas > 0) {
                parameters.focusAreas = listOf(Camera.Area(area, 1000))
            }
            parameters.focusMode = Camera.Parameters.FOCUS_MODE_AUTO
            camera.parameters = parameters
            camera.autoFocus(autoFocusCallback)
            isFoucuing = true
        } catch (e: Exception) {
            e.printStackTrace()
        }
        invalidate()
    }

    /** 清除对焦框 */
    fun resetFocus() {
        touchFocusRect = null
        invalidate()
    }

    private fun clamp(v: Int): Int = Math.max(-1000, Math.min(1000, v))

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        touchFocusRect?.let { canvas.drawRect(it, touchFocusPaint) }
    }
}

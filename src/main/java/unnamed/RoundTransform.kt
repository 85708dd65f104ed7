/*
 * Glide transformation that redraws a picture with rounded corners, taking the radius in dp and
 * converting it to pixels once, at construction.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation

/**
 * Rounds the corners of a picture by radius dp.
 */
class RoundTransform(context: Context, radius: Int) : BitmapTransformation(context) {
    /**
     * Converts dp to pixels by the screen density: for example, 8 dp at density 3.0 gives a 24 px
     * radius.
     */
    private val radius: Float = context.resources.displayMetrics.density * radius

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        // Reuses a pooled bitmap of the source's size when there is one. outWidth and outHeight
        // are ignored, so the output keeps the source's dimensions.
        val result = pool.get(toTransform.width, toTransform.height, Bitmap.Config.ARGB_8888)
                ?: Bitmap.createBitmap(toTransform.width, toTransform.height, Bitmap.Config.ARGB_8888)
        val paint = Paint()
        paint.shader = BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        paint.isAntiAlias = true
        Canvas(result).drawRoundRect(RectF(0f, 0f, toTransform.width.toFloat(), toTransform.height.toFloat()), radius, radius, paint)
        return result
    }

    /**
     * The id carries the pixel radius, so transforms with different radii get different cache
     * keys.
     */
    override fun getId(): String = "RoundTransform$radius"
}

// Stand-in for Krop's KropView (com.avito.android.krop), not served by any registry here: shows
// the bitmap scaled to just cover a centred square overlay (oval for shape 0, the default;
// rectangle for shape 1), dims the rest, and crops the bitmap to the area under the overlay.
package com.avito.android.krop

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import kotlin.math.min

class KropView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    private val image = ImageView(context).also {
        it.scaleType = ImageView.ScaleType.MATRIX
        addView(it, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }
    private val dim = Paint().apply { color = 0x99000000.toInt() }
    private val path = Path()
    private var bitmap: Bitmap? = null
    private var shape = 0

    /** The centred square of the bitmap that the overlay covers. */
    val croppedBitmap: Bitmap?
        get() {
            val b = bitmap ?: return null
            val side = min(b.width, b.height)
            return Bitmap.createBitmap(b, (b.width - side) / 2, (b.height - side) / 2, side, side)
        }

    init {
        setWillNotDraw(false)
    }

    fun setBitmap(bitmap: Bitmap) {
        this.bitmap = bitmap
        image.setImageBitmap(bitmap)
        fit()
    }

    fun applyOverlayShape(shape: Int) {
        this.shape = shape
        invalidate()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        fit()
    }

    private fun overlay(): RectF {
        val margin = 16 * resources.displayMetrics.density
        val side = min(width, height) - 2 * margin
        return RectF((width - side) / 2, (height - side) / 2, (width + side) / 2, (height + side) / 2)
    }

    private fun fit() {
        val b = bitmap ?: return
        if (width == 0 || height == 0) return
        val r = overlay()
        val scale = r.width() / min(b.width, b.height)
        image.imageMatrix = Matrix().apply {
            setScale(scale, scale)
            postTranslate(r.centerX() - b.width * scale / 2, r.centerY() - b.height * scale / 2)
        }
    }

    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        val r = overlay()
        path.reset()
        path.fillType = Path.FillType.EVEN_ODD
        path.addRect(0f, 0f, width.toFloat(), height.toFloat(), Path.Direction.CW)
        if (shape == 1) path.addRect(r, Path.Direction.CW) else path.addOval(r, Path.Direction.CW)
        canvas.drawPath(path, dim)
    }
}

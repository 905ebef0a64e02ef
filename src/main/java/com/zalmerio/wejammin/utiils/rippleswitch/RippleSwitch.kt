package com.zalmerio.wejammin.utiils.rippleswitch

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * On/off switch. A tap toggles it, the thumb slides to the new side and a ripple of the new
 * colour spreads over the track from the thumb. android:checked sets the initial state, on when
 * not given (the publish screen starts as "Public").
 */
class RippleSwitch @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    interface OnCheckedChangeListener {
        fun onCheckChanged(isChecked: Boolean)
    }

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val track = RectF()
    private val clip = Path()
    private var listener: OnCheckedChangeListener? = null

    // 0 while the ripple starts at the thumb, 1 once it covers the track.
    private var fraction = 1f
    private val animator = ValueAnimator.ofFloat(0f, 1f).apply {
        duration = 300
        addUpdateListener {
            fraction = it.animatedValue as Float
            invalidate()
        }
    }

    /**
     * Every change reaches the listener, also one made in code, so attach the listener after
     * setting the initial state.
     */
    var isChecked = false
        set(value) {
            if (field == value) return
            field = value
            animator.start()
            listener?.onCheckChanged(value)
        }

    init {
        val a = context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.checked))
        isChecked = a.getBoolean(0, true)
        a.recycle()
        animator.end()
        setOnClickListener { isChecked = !isChecked }
    }

    fun setOnCheckedChangeListener(listener: OnCheckedChangeListener) {
        this.listener = listener
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val d = resources.displayMetrics.density
        setMeasuredDimension(
            resolveSize((51 * d).toInt(), widthMeasureSpec),
            resolveSize((31 * d).toInt(), heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val r = height / 2f
        track.set(0f, 0f, width.toFloat(), height.toFloat())
        // The thumb moves with the ripple, from the old side to the new one.
        val from = if (isChecked) r else width - r
        val to = if (isChecked) width - r else r
        val cx = from + (to - from) * fraction

        paint.color = if (isChecked) OFF else ON
        canvas.drawRoundRect(track, r, r, paint)
        clip.reset()
        clip.addRoundRect(track, r, r, Path.Direction.CW)
        canvas.save()
        canvas.clipPath(clip)
        paint.color = if (isChecked) ON else OFF
        canvas.drawCircle(cx, r, width * fraction, paint)
        canvas.restore()
        paint.color = Color.WHITE
        canvas.drawCircle(cx, r, r * 0.8f, paint)
    }

    companion object {
        private val ON = Color.parseColor("#EF2A65")
        private val OFF = Color.parseColor("#647689")
    }
}

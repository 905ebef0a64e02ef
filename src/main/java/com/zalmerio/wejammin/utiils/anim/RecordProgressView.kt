/*
 * A round record button drawn as a progress ring around an inner button that shrinks from a circle
 * into a rounded square while recording. Each click moves the state from READY or PAUSE to
 * RECORDING, and from RECORDING to PAUSE or FINISH, telling OnRecordStatusListener each time.
 * onLayout sizes all geometry once from the width. onDraw animates the inner radius through
 * changeCircleR, which invalidates until the radius reaches its target.
 */
package com.zalmerio.wejammin.utiils.anim

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import kotlin.math.pow
import kotlin.math.sqrt

class RecordProgressView
    : View, View.OnClickListener {
    private var paint: Paint? = null

    // 当前播放进度，角度
    var progress: Float = 0f
      set(value) {
            // Callers pass a fraction of a full turn, stored here as degrees, so 0.5 becomes 180.
            // At 1.0 or more the value clamps to 360, the state becomes FINISH and onFinish fires.
            field = value*360

            if (field >= 360) {
                field = 360f
                state = State.FINISH
                onRecordStatusListener?.onFinish()
            }
            invalidate()
        }

    // 最小完成录制进度，小于这个进度不能完成录制
    var minProgress = 90f
        set(value) {
            // This is the same fraction-to-degrees conversion, so 0.25 gives 90. The default of
            // 90f is already in degrees until a value is set.
            field = value*360
        }



    // 进度条宽度
    private var progressW = 0f

    // 进度条半径
    private var circleProgressR = 0f

    // 录制按钮内部圆半径
    private var circleInsideR = 0f

    // 当前录制按钮内部圆半径（会变化，有按下的效果）
    private var curCircleInsideR = 0f

    // Side length of the rounded square shown while recording.
    private var pauseRectW = 0f
    private var pauseRadius = 0

    // Pixels the inner radius moves on each draw during the shrink and grow animation.
    private val changeRatio = 5f

    // The inner circle shrinks to half the square's width before the square replaces it.
    private var minCircleR = 0f
    private var circleInsideColor = 0
    private var circleOutsideColor = 0
    private var circleProgressColor = 0
    private var progressRect: RectF? = null
    private var pauseRect: RectF? = null
    private var linearGradientCircle: LinearGradient? = null
    private var linearGradientRect: LinearGradient? = null

    // 录制状态
    var state = State.READY
        set(state) {
            field = state
            invalidate()
        }
    var onRecordStatusListener: OnRecordStatusListener? = null

    interface OnRecordStatusListener {
        fun onRecording()
        fun onFinish()
        fun onPause()
    }

    enum class State {
        READY, RECORDING, PAUSE, FINISH
    }

    constructor(context: Context?) : super(context) {
        init()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init()
    }

    private fun init() {
        circleInsideColor = Color.parseColor("#EF2A65")
        circleOutsideColor = Color.parseColor("#647689")
        circleProgressColor = Color.parseColor("#647689")

        paint = Paint()
        paint!!.isAntiAlias = true

        pauseRadius = 70
        setOnClickListener()
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // Geometry is computed only on the first layout, while circleProgressR is still 0. For a
        // width of 200: progressW is 12.2, the ring radius 93.9, the inner radius 83, the square
        // side 74 and minCircleR 37.
        if (circleProgressR != 0f) return

        val w = width.toFloat()
        progressW = 0.061f * w
        circleProgressR = (w - progressW) / 2

        circleInsideR = 0.83f * w / 2
        pauseRectW = 0.37f * w

        curCircleInsideR = circleInsideR
        minCircleR = pauseRectW / 2
        pauseRect = RectF(
            w / 2 - pauseRectW / 2, w / 2 - pauseRectW / 2,
            w / 2 + pauseRectW / 2, w / 2 + pauseRectW / 2
        )
        progressRect = RectF(
            progressW / 2,
            progressW / 2,
            w - progressW / 2,
            w - progressW / 2
        )
        // l45 is r/√2, the per-axis offset of the point at 45° on the inner circle, and the
        // gradient runs from f0 to f1. Both stops use one colour, so the fill is solid.
        val l45 = sqrt(curCircleInsideR.toDouble().pow(2.0) / 2).toFloat()
        val f0 = curCircleInsideR - l45
        val f1 = w - l45
        linearGradientCircle = LinearGradient(
            f0,
            f0,
            f1,
            f1,
            Color.parseColor("#EF2A65"),
            Color.parseColor("#EF2A65"),
            Shader.TileMode.MIRROR
        )
        linearGradientRect = LinearGradient(
            pauseRect!!.left, pauseRect!!.top,
            pauseRect!!.right, pauseRect!!.bottom,
            Color.parseColor("#EF2A65"), Color.parseColor("#EF2A65"),
            Shader.TileMode.MIRROR
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // The shader is cleared so the ring strokes use a plain colour, because the fill step
        // below sets a shader.
        paint!!.shader = null

        paint!!.style = Paint.Style.STROKE
        paint!!.color = circleOutsideColor
        paint!!.strokeWidth = 5f
        canvas.drawCircle(
            width / 2f,
            height / 2f,
            circleProgressR,
            paint!!
        )

        // 画进度条背景
        if (minProgress - minPAngle > 0) {
            // Draws a 2° marker at the minimum progress angle, shifted by -90 to match the
            // top-based progress arc. For example, a minProgress of 90 puts the marker at 3
            // o'clock.
            paint!!.color = circleProgressColor
            canvas.drawArc(
                progressRect!!, minProgress - 90,
                minPAngle.toFloat(), false, paint!!
            )
        }
        // 画进度条
        if (state != State.READY) {
            paint!!.color = circleProgressColor
            // The progress arc starts at 12 o'clock and sweeps clockwise by the progress in
            // degrees.
            canvas.drawArc(progressRect!!, -90f, progress, false, paint!!)
        }

        // 画录制按钮
        paint!!.color = circleInsideColor
        paint!!.style = Paint.Style.FILL
        paint!!.shader = linearGradientRect
        if (state == State.RECORDING) {
            // With a width of 200, the radius drops from 83 by 5 on each draw and clamps at 37 on
            // the tenth. The next draw then shows the square instead.
            if (curCircleInsideR > minCircleR) {
                canvas.drawCircle(
                    width / 2f,
                    height / 2f,
                    curCircleInsideR,
                    paint!!
                )
                changeCircleR(false)
            } else {
                paint!!.shader = linearGradientRect
                canvas.drawRoundRect(
                    pauseRect!!,
                    pauseRadius.toFloat(),
                    pauseRadius.toFloat(),
                    paint!!
                )
            }
        } else {
            canvas.drawCircle(
                width / 2f,
                height / 2f,
                curCircleInsideR,
                paint!!
            )
            // In every state except RECORDING, the circle grows back by 5 on each draw up to its
            // full radius.
            if (curCircleInsideR < circleInsideR) changeCircleR(true)
        }
    }

    // Going through the setters turns progress back to 0° and shows READY.
    fun resetState() {
        state = State.READY
        progress = 0f
        invalidate()
    }

    fun setOnClickListener() {
        super.setOnClickListener(this)
    }

    // With minProgress at 90°, a click while recording at 60° pauses, while one at 120° finishes.
    // Clicks in FINISH are ignored.
    override fun onClick(v: View?) {
        when (state) {
            State.READY, State.PAUSE -> {
                state = State.RECORDING
                onRecordStatusListener?.onRecording()
                invalidate()
            }
            State.RECORDING -> {
                if (progress < minProgress) {
                    state = State.PAUSE


                    onRecordStatusListener?.onPause()
                } else {
                    state = State.FINISH
                    onRecordStatusListener?.onFinish()
                }
                invalidate()
            }
            else -> {}
        }
    }

    // Moves the radius one step toward circleInsideR or minCircleR, clamped at the target. The
    // invalidate makes onDraw call this again, which drives the animation.
    private fun changeCircleR(is2Big: Boolean) {
        if (is2Big) {
            curCircleInsideR += changeRatio
            if (curCircleInsideR >= circleInsideR) {
                curCircleInsideR = circleInsideR
            }
        } else {
            curCircleInsideR -= changeRatio
            if (curCircleInsideR <= minCircleR) {
                curCircleInsideR = minCircleR
            }
        }

        invalidate()
    }

    // minPAngle is the sweep, in degrees, of the minimum-progress marker.
    companion object {
        // 最小播放的进度
        private const val minPAngle = 2
    }
}
